// Stand-in for Luban (top.zibin.luban): decides per path whether a file should be compressed.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
