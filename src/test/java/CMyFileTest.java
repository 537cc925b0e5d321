import static org.junit.jupiter.api.Assertions.assertEquals;

import com.veltera.rts.Factory;
import com.veltera.types.CobolVar;
import com.veltera.types.PicX;

import java.io.File;

import org.junit.jupiter.api.Test;

/**
 * C$MYFILE called by a program found on the class path (it looks for CALLER.class at the root of
 * the class path, so the caller stands in the default package): the whole path of the class file.
 */
class CMyFileTest {

	@Test
	void pathOfTheCallersClassFile() throws Exception {
		// A 300-byte alphanumeric receiver; the path is compared after trim, so trailing padding
		// does not matter.
		PicX f = Factory.getVarAlphanum(Factory.getMem(300), 0, 300, false, null, null, null, "F", false, false);
		CobolVar rc = (CobolVar) Factory.call("CMYFILECALLER", null, new Object[] { f });
		// C$MYFILE's result comes back through the caller as a CobolVar.
		assertEquals(1, rc.toint());
		assertEquals(new File(CMYFILECALLER.class.getResource("CMYFILECALLER.class").toURI()).getPath(),
				f.toString().trim());
	}
}
