// Stand-in for AndroidX Compose ui-graphics' DrawStyle: how a shape or text is drawn (fill or stroke).
package q0;

public abstract class c_2 {
}
