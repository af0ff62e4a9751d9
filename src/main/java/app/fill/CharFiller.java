package app.fill;

import org.commonmark.node.StrongEmphasis;
import org.commonmark.node.Emphasis;
import org.commonmark.node.Node;
import org.commonmark.node.Text;
import org.commonmark.parser.delimiter.DelimiterRun;
import org.commonmark.parser.delimiter.DelimiterProcessor;

/** Filler that uses a single character. */
public abstract class CharFiller implements DelimiterProcessor {
	/**
	 * Single fill character shared by getFillChar and getChar; it never changes after
	 * construction.
	 */
	private final char fillChar;

	/**
	 * Constructor.
	 * @param fillChar Character used to fill area.
	 */
	protected CharFiller(final char fillChar) {
		this.fillChar = fillChar;
	}

	@Override
	public char getOpeningCharacter() {
		return fillChar;
	}

	@Override
	public int getMinLength() {
		// Each filler character occupies exactly one column.
		return 1;
	}

	@Override
	public char getClosingCharacter() {
		return fillChar;
	}

	/**
	 * Moves every token strictly between start and end into a new run, then inserts that run right
	 * after start; end itself is left in place.
	 */
	@Override
	public void process(final Text start, final Text end,
			final int width) {
		Node newList;
		final String charString = String.valueOf(getClosingCharacter());
		// A width of 1 yields a single-character run; any other width yields a repeated run seeded
		// with two characters.
		if (width == 1)
			newList = new Emphasis(charString);
		else
			newList = new  StrongEmphasis(charString + charString);
		// Walk stops at end or at the list tail, so a null or unreachable end moves everything
		// after start.
		Node tok = start.getNext();
		while((tok != null) && (tok != end)) {
			// Next is read before appendChild because reparenting the token can change its next
			// link.
			final Node next = tok.getNext();
			newList.appendChild(tok);
			tok = next;
		}
		// Put filler in original slot in document.
		start.insertAfter(newList);
	}

	/**
	 * Returns 0 for no pair, 2 when both cells have at least two characters, otherwise 1; for
	 * example original lengths 1 and 2 with canClose or canOpen set give 0 because 3 divides 3 but
	 * not 2.
	 */
	@Override
	public int getDelimiterUse(final DelimiterRun left,
			final DelimiterRun right) {
		// No pair when the combined original lengths are a multiple of 3
		// but the right one's alone is not
		if ((left.canClose() || right.canOpen()) &&
				(right.originalLength() % 3 != 0) &&
				((left.originalLength() + right.originalLength()) % 3 == 0))
				return 0;
		// Use two characters when both sides have at least two.
		if ((left.length() >= 2) && (right.length() >= 2))
				return 2;
		else
				return 1;
	}
}
