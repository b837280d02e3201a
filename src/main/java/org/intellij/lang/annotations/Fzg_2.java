package org.intellij.lang.annotations;

/**
 * Matches a Java identifier.
 */
@NJsY_2("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface Fzg_2 {
}
