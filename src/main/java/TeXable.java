/**
 * TeXで表現したいクラスは toTeX() を実装しなければならない。
 */
public interface TeXable {
    /**
     * These are the two values passed as mode to toString(boolean) to choose TeX or plain output.
     */
    public final static boolean TEX_MODE = true;
    public final static boolean PLAIN_MODE = false;
    public String toString( boolean mode );
    public abstract String toString();
    public abstract String toTeX();
}
