package lanraRa.iteratorDiaPackage.maintainImmediate;

public class ReporterTag {

    private static String className = "lanraRa.iteratorDiaPackage.maintainImmediate.imyhuloequ";
}
