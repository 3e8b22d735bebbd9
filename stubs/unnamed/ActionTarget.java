// Stand-in for the indeterminate progress drawable of Material that R8 merged under this name: what an indicator's
// end-of-animation callback is told about; no member of it is called here.
package unnamed;

public interface ActionTarget {
}
