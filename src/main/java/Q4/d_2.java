package Q4;

/** Firebase's ComponentFactory, as the merged callbacks implement it: `d` makes a component from its container. */
public interface d_2 {
    Object d(v_2 container);
}
