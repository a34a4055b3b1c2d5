package g.n.a.e;

/**
 * Stand-in for the scroll view library's pivot of a scale transformer, under its shipped name.
 */
public class b {
    /** Pivot on the x axis. */
    public enum b_2 {
        CENTER
    }

    /** Pivot on the y axis. */
    public enum c_2 {
        CENTER
    }
}
