/*
 * Annotation type with one string element, value; Fzg_2 applies it with a pattern.
 */
package org.intellij.lang.annotations;

public @interface NJsY_2 {

    String value();
}
