package g0;

/**
 * Stand-in for SmartRefreshLayout's refresh layout interface, handed to the listeners.
 */
public interface i_2 {
}
