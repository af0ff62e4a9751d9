package brarono.app.core.data.model;

/**
 * A list item that reports the id which tells it apart from the other items, such as a server id
 * or, for odd formats, the index of the format.
 */
public interface Identifiable {
    Object getIdentityId();
}
