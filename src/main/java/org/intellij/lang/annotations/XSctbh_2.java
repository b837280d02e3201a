package org.intellij.lang.annotations;

class XSctbh_2 {
    @oak3UiXQwQypOYPK_2("RegExp")
    private static final String Fzg = "";
    @oak3UiXQwQypOYPK_2("RegExp")
    private static final String LsPmTrPALE2lw = "";
    @oak3UiXQwQypOYPK_2("RegExp")
    private static final String cpLmuu82rPF2kKtS = "";
    @oak3UiXQwQypOYPK_2("RegExp")
    private static final String jeIsvN_ = "";
    @oak3UiXQwQypOYPK_2("RegExp")
    private static final String nr421vOVMR_6TZ_n9h = "";
    @oak3UiXQwQypOYPK_2("RegExp")
    private static final String oak3UiXQwQypOYPK = "";
    @oak3UiXQwQypOYPK_2("RegExp")
    static final String yu3Ud = "";
}
