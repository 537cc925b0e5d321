package com.veltera.compiler;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a paragraph whose statements pass the paragraph code limit (-sns=, the maximum number of
 * source lines of a paragraph method): the statements of the paragraph are cut into parts of at
 * most that many lines, each part (but the first, which stays in the paragraph method) getting
 * the id of a deferred method of its own.
 */
class ParagraphCodeAnalyzer {

	/**
	 * Marks the statements of each part with its deferred-method id and gives the ids, the first
	 * part's (0) first; with display, tells how the paragraph was split.
	 */
	static int[] analyze(int limit, boolean display, Paragraph paragraph) {
		List<Integer> ids = new ArrayList<>();
		ids.add(0);
		Block body = paragraph.getBlock();
		int id = 0;
		int firstLine = -1;
		for (int i = 0; i < body.verbs.getItemNum(); i++) {
			Verb v = body.verbs.getAt(i);
			// A verb without a keyword inherits the first line of the current part, so it never
			// opens a new part.
			int line = v.getKeyWord() != null ? v.getKeyWord().getFLN() : firstLine;
			if (firstLine < 0) {
				firstLine = line;
			} else if (line - firstLine >= limit && !(v instanceof NextSentenceBlock)) {
				id = Verb.getUniqueId();
				ids.add(id);
				firstLine = line;
			}
			v.setDeferredMethodId(id);
		}
		if (display && ids.size() > 1) {
			System.out.println(paragraph.getName() + ": split into " + ids.size() + " methods");
		}
		int[] ris = new int[ids.size()];
		for (int i = 0; i < ris.length; i++) {
			ris[i] = ids.get(i);
		}
		return ris;
	}
}
