import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;
import com.veltera.types.CobolVar;
import com.veltera.types.PicX;

/** CALL "A$SEND_MESSAGE" USING run-id, text, title (as ASA$GPANEL does); the run id is the first command-line argument. */
public class SENDMSG implements VelteraCall {
	public Object call(Object[] args) {
		// args[0] must be a String holding an integer; surrounding spaces are trimmed, anything
		// else throws NumberFormatException.
		int id = Integer.parseInt(((String) args[0]).trim());
		PicX text = Factory.getVarAlphanum(Factory.getMem(40), 0, 40, false, null, null, null, "TEXT", false, false);
		text.set("The server stops at 18:00");
		// The run id goes as a 9-digit numeric literal, the text by reference and the title by
		// value.
		Object rc = Factory.call("A$SEND_MESSAGE", null, new Object[] { Factory.getNumLiteral(id, 9, 0, false), text.byRef(),
			Factory.getStrLiteral("Message from the Administrator").byVal() });
		// The returned object must be a CobolVar, or this cast fails.
		System.out.println("SENDMSG: A$SEND_MESSAGE gave " + ((CobolVar) rc).toint());
		return rc;
	}
	public void perform(int from, int to) {}
	public void finalize() {}
}
