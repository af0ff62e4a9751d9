package app.fill;

/** Filler that uses the underscore character. */
public class UnderscoreFiller extends CharFiller {
	/**
	 * Fill character is fixed at construction; width is always one character per cell.
	 */
	public UnderscoreFiller() {
		super('_');
	}
}
