package android.support.v4.app;

/**
 * Stand-in for the old support library's Fragment, which Glide 3.7.0 names in its overloads of
 * Glide.with(...). The app uses androidx, so no instance of it ever exists.
 */
public class Fragment {
}
