/*
 * Groups fifteen empty marker annotation types as public static members. None declares elements,
 * retention or target, so each tags code only by being present. Outside this class they are
 * written nr421vOVMR_6TZ_n9h.Name.
 */
package org.intellij.lang.annotations;

public class nr421vOVMR_6TZ_n9h {
    public static @interface FFvYAz_2 {
    }

    public static @interface EMm_2 {
    }

    public static @interface dfC4DqJZ_2 {
    }

    public static @interface r_6eEt2_2 {
    }

    public static @interface LsPmTrPALE2lw_2 {
    }

    public static @interface M2iPe3H5uMRCoQxt5_2 {
    }

    public static @interface OQn_2 {
    }

    /**
     * Separate from the top-level Fzg_2 in this package; inside this class the simple name Fzg_2
     * resolves to this nested type.
     */
    public static @interface Fzg_2 {
    }

    public static @interface NJsY_2 {
    }

    public static @interface nr421vOVMR_6TZ_n9h_2 {
    }

    public static @interface cpLmuu82rPF2kKtS_2 {
    }

    public static @interface XSctbh_2 {
    }

    public static @interface oak3UiXQwQypOYPK_2 {
    }

    public static @interface jeIsvN__2 {
    }

    public static @interface yu3Ud_2 {
    }
}
