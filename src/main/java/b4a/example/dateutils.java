package b4a.example;

/** The DateUtils code module: every module declares a field of it, and no code uses a member of it. */
public class dateutils {
}
