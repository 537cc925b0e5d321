package com.veltera.compiler;

/**
 * The Javadoc comment of a program, class or method, from the comment lines written between the
 * *>((DOC)) and *>((END_DOC)) markers before its name (TokenManager keeps them as the DOC extra
 * information).
 */
class DocGen {

	private DocGen() {
	}

	/**
	 * The comment for the DOC lines (the first token is the DOC marker itself), "" when there are
	 * none.
	 */
	static String getCode(TokenList doc) {
		if (doc == null || doc.getItemNum() < 2) {
			return "";
		}
		StringBuffer sb = new StringBuffer("/**");
		sb.append(CobolToken.eol);
		for (int i = 1; i < doc.getItemNum(); i++) {
			String line = ((Token) doc.elementAtObject(i)).getWord().trim();
			// A leading "*>" or "*" is dropped so that the comment sign of each source line does
			// not show up in the Javadoc text.
			if (line.startsWith("*>")) {
				line = line.substring(2);
			} else if (line.startsWith("*")) {
				line = line.substring(1);
			}
			sb.append(" *").append(line.replace("*/", "*&#47;"));
			sb.append(CobolToken.eol);
		}
		sb.append(" */");
		return sb.toString();
	}
}
