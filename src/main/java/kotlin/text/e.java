/*
 * An empty final class that adds no members to StringsKt___StringsKt.
 */
package kotlin.text;

@kotlin.Metadata
public final class e extends StringsKt___StringsKt {}
