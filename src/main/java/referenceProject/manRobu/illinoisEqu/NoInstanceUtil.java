/*
 * Empty final class; its private constructor prevents any instance from being created.
 */
package referenceProject.manRobu.illinoisEqu;

public final class NoInstanceUtil {
  private NoInstanceUtil() {}
}
