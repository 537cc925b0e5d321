import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/** A window with a label, an entry field and a push button, in the form the compiler emits; then CALL CLIENT "CLIHOST". */
public class THINDEMO implements VelteraCall {
	/**
	 * Each field has its own buffer, sized to its picture length.
	 */
	byte[] CRT_STATUS_MEM = Factory.getMem(4);
	NumericVar CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 4, false, null, null, null, "CRT-STATUS", false, 4, 0, false, false, false);
	byte[] EVENT_STATUS_MEM = Factory.getMem(25);
	PicX EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
	byte[] NAME_MEM = Factory.getMem(20);
	PicX W_NAME = Factory.getVarAlphanum(NAME_MEM, 0, 20, false, null, null, null, "W-NAME", false, false);
	byte[] HOST_MEM = Factory.getMem(40);
	PicX W_HOST = Factory.getVarAlphanum(HOST_MEM, 0, 40, false, null, null, null, "W-HOST", false, false);
	static final NumericVar $27$ = Factory.getNumLiteral(27L, 2, 0, false);
	static final PicX $title$ = Factory.getStrLiteral("&Done");
	BaseGUIControl S_MAIN;

	public Object call(Object[] args) {
		W_NAME.set("Ada");
		// Runs before the screen is built, so W_HOST already holds the client's text when LA_2's
		// title is set.
		Factory.clientCall("CLIHOST", new Object[] { W_HOST.byRef() });
		ScrFactory.getGUIEnviroment().setProgName("THINDEMO");
		S_MAIN = ScrFactory.getControl("S_MAIN", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		ScrFactory.getGUILabel("LA_1", S_MAIN).setAtLine(2).setAtColumn(2).setTitle("Name:").endDeclaration();
		// W_NAME is bound through setUsing, so the value printed after the accept loop is read
		// from that field.
		ScrFactory.getGUIEntryField("EF_NAME", S_MAIN).setStyle("BOXED").setAtLine(2).setAtColumn(10).setSizes(20)
				.setId(1001.0F).setUsing(W_NAME, "NO_TABLE").endDeclaration();
		// The title is built once from the trimmed W_HOST; later changes to W_HOST do not reach
		// this label.
		ScrFactory.getGUILabel("LA_2", S_MAIN).setAtLine(4).setAtColumn(2).setTitle("Client: " + W_HOST.toString().trim()).endDeclaration();
		ScrFactory.getGUIPushButton("PB_DONE", S_MAIN).setAtLine(6).setAtColumn(10).setSizes(10).setTitle($title$)
				.setProp("EXCEPTION-VALUE", $27$).endDeclaration();
		// Holds the environment's monitor while the standard window is displayed, so other threads
		// that synchronize on the same environment cannot interleave with it.
		synchronized (ScrFactory.getGUIEnviroment()) {
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(8, 50).setTitle("Thin client demo").endDisplay();
		}
		ScrFactory.getGUIEnviroment().display(S_MAIN).endDisplay();
		CobolRecordAccept record = null;
		ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
		// The record from one pass is handed to the next accept call; the loop ends only when
		// isAcceptTerminated says so.
		do {
			record = CobolGUIEnvironment.manageAccept(CRT_STATUS, null, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(),
					ScrFactory.getGUIEnviroment().accept(CRT_STATUS, null, EVENT_STATUS, null, null, S_MAIN, false, null, record, false),
					false, false);
			// For any event action other than 2, the response and exception handling run for this
			// event.
			if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, record) != 2) {
				ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, null, EVENT_STATUS, null, record);
				ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, null, EVENT_STATUS, null, record, false);
			}
		} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, null, EVENT_STATUS, null, record, false));
		System.out.println("THINDEMO: name=" + W_NAME.toString().trim() + " crt-status=" + CRT_STATUS.toint());
		// Returns the final CRT-STATUS as a new 4-digit literal.
		return Factory.getNumLiteral(CRT_STATUS.toint(), 4, 0, false);
	}

	public void perform(int from, int to) {
	}

	public void finalize() {
	}
}
