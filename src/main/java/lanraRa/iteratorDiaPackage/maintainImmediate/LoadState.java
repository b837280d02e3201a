package lanraRa.iteratorDiaPackage.maintainImmediate;

/** How the registry picks loaders: by score, in the ranked slot list (kept or today's order), or every loader */
public enum LoadState {
    DEFAULT, SEQUENTIAL, PRIORITIZED, UNRESTRICTED
}
