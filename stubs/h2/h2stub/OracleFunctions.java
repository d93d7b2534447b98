/*
 * Part of the H2 stand-in for the Oracle database: Oracle's INSTR, which the program's SQL calls
 * with a start position and an occurrence (instr(djh,'-',1,2)) and H2's own INSTR lacks. The
 * schema script registers it in place of H2's INSTR.
 */
package h2stub;

public class OracleFunctions {

	public static Integer instr(String string, String substring) {
		return instr(string, substring, 1, 1);
	}

	public static Integer instr(String string, String substring, int position) {
		return instr(string, substring, position, 1);
	}

	/** The position (from 1) of the occurrence-th substring, searching backwards for a negative position; 0 if none. */
	public static Integer instr(String string, String substring, int position, int occurrence) {
		if (string == null || substring == null) {
			return null;
		}
		int index = position > 0 ? position - 2 : string.length() + position + 1;
		for (int found = 0; found < occurrence; found++) {
			index = position > 0 ? string.indexOf(substring, index + 1) : string.lastIndexOf(substring, index - 1);
			if (index < 0) {
				return 0;
			}
		}
		return index + 1;
	}
}
