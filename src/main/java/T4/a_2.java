package T4;

/** Crashlytics' native component under its short name; the merged callbacks only store it. */
public interface a_2 {
}
