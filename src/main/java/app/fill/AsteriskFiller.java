package app.fill;

/** Filler that uses the asterisk character. */
public class AsteriskFiller extends CharFiller {
	/**
	 * Fill character is fixed at construction; width is always one character per cell.
	 */
	public AsteriskFiller() {
		super('*');
	}
}
