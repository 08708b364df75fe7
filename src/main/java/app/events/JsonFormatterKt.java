/*
 * Indents a flat text dump of nested structures, one character at a time. '{' and '[' deepen the
 * level and start a new indented line, while '}' and ']' close on a shallower line. ',' breaks the
 * line at the current level, and '=' becomes " = ". Quotes are not tracked, so these characters
 * are reformatted inside quoted text too.
 */
package app.events;

import gw.t_2;

import pw.s_2;

import app.coroutines.m0_2;

public abstract class JsonFormatterKt {
    private static final String indent(int depth) {
        return s_2.I("    ", depth);
    }

    public static final String prettyPrintJson(String input) {
        m0_2 unit;
        t_2.g(input, "input");
        StringBuilder result = new StringBuilder();
        int index = 0;
        int depth = 0;
        // For example, "{a=1,b=[2]}" yields the lines "{", indent(1)+"a = 1,", indent(1)+"b = [",
        // indent(2)+"2", indent(1)+"]" and "}".
        while (index < input.length()) {
            char charAt = input.charAt(index);
            if (charAt == ',') {
                result.append(charAt);
                result.append("\n" + indent(depth));
            } else if (charAt != '=') {
                if (charAt != '[' && charAt != '{') {
                    if (charAt != ']' && charAt != '}') {
                        result.append(charAt);
                    } else {
                        result.append("\n" + indent(depth - 1) + charAt);
                        depth--;
                    }
                } else {
                    result.append(charAt);
                    result.append("\n" + indent(depth + 1));
                    depth++;
                }
            } else {
                result.append(" = ");
                // Setting index to next - 1 lets the loop's index++ land on the first non-space
                // character after '='. Spaces after ',' are not skipped and stay in the output.
                int next = index + 1;
                while (next < input.length() && input.charAt(next) == ' ') {
                    next++;
                }
                // Skip the spaces that follow '='.
                index = next - 1;
                unit = m0_2.a;
            }
            index++;
        }
        String formatted = result.toString();
        t_2.f(formatted, "toString(...)");
        return formatted;
    }
}
