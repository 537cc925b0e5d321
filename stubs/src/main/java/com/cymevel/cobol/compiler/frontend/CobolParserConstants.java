package com.cymevel.cobol.compiler.frontend;

/*
 * STAND-IN. The COBOL grammar and the parser generated from it are not in this tree, so the real
 * token numbering is unknown. This stand-in only gives what the present code relies on: one token
 * kind per slot of the reserved-word tables (they index up to 872) and the kinds the AST nodes
 * test (875 "-", 880 "+", up to 893); the other images are placeholders "<kind>".
 */
public interface CobolParserConstants {

    /** Kind of the "-" sign token. */
    int MINUS_SIGN = 875;
    /** Kind of the "+" sign token. */
    int PLUS_SIGN = 880;

    /** Image of each token kind, indexed by kind. */
    String[] tokenImage = Images.make(894);

    final class Images {
        private Images() {
        }

        static String[] make(int count) {
            final String[] images = new String[count];
            for (int kind = 0; kind < count; kind++)
                images[kind] = "<" + kind + ">";
            images[MINUS_SIGN] = "\"-\"";
            images[PLUS_SIGN] = "\"+\"";
            return images;
        }
    }
}
