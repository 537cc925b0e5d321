package com.veltera.rts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

/** The runtime's texts for its dialogs and menus, by the keys their callers use. */
class SysMsgTest {

	@Test
	void everyKeyTheCallersUseHasAText() {
		String[] keys = { "save", "open", "browse_folder", "replace_file", "msg_yes", "msg_no", "msg_ok",
				"msg_cancel", "msg_retry", "msg_abort", "msg_ignore", "msg_continue", "file_locked",
				"error_msg_title", "undo", "redo", "cut", "copy", "paste", "delete", "selectall",
				"enter_text_to_search", "Clear", "match_case", "close_find_bar", "ef_error_msg_title",
				"ef_out_of_range_msg_part1", "ef_out_of_range_msg_part2", "ef_input_required_msg",
				"ef_invalid_input" };
		for (String k : keys) {
			// getSysMsg gives the key back when it has no text, so a result equal to the key means
			// the text is missing.
			assertNotEquals(k, Factory.getSysMsg(k), k);
		}
		assertEquals("Cancel", Factory.getSysMsg("msg_cancel"));
		// The Factory in rts_n is checked as well, for one key.
		assertEquals("Select All", com.veltera.rts_n.Factory.getSysMsg("selectall"));
		// a key without a text gives the key back
		assertEquals("no_such_text", Factory.getSysMsg("no_such_text"));
		// the GUI client trims a title that may be null
		assertNull(Factory.rightTrim(null));
		assertEquals(" a", Factory.rightTrim(" a  "));
	}
}
