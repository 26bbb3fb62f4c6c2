package Y3.a_2;

/** A GoogleMap listener under its short name, as the merged callbacks name it; it asks for nothing. */
public interface r_2 {
}
