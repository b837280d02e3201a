package org.intellij.lang.annotations;

/**
 * Matches a Java identifier.
 */
@LsPmTrPALE2lw_2("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface Fzg_2 {
}
