package unnamed;

/**
 * Joins DialogFactory and DialogHost into one type and adds no members.
 */
public interface MediaSource3 extends DialogFactory, DialogHost {}
