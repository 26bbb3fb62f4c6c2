package Q4;

/** Firebase's ComponentContainer under its short name; the merged callbacks ask nothing of it. */
public interface v_2 {
}
