/*
 * Holds seven string constants marked with @Language("RegExp") for regular-expression handling in
 * IDE tooling; only yu3Ud is package-visible, the other six are private.
 */
package org.intellij.lang.annotations;

class XSctbh_2 {
    @Language("RegExp")
    private static final String Fzg = "";
    @Language("RegExp")
    private static final String LsPmTrPALE2lw = "";
    @Language("RegExp")
    private static final String cpLmuu82rPF2kKtS = "";
    @Language("RegExp")
    private static final String jeIsvN_ = "";
    @Language("RegExp")
    private static final String nr421vOVMR_6TZ_n9h = "";
    @Language("RegExp")
    private static final String oak3UiXQwQypOYPK = "";
    @Language("RegExp")
    static final String yu3Ud = "";
}
