/*
 * Exposes Lottie's keyframe parsing outside its package: every argument is forwarded unchanged,
 * the result comes back as a fresh ArrayList, and an IOException is rethrown unchecked.
 */
package com.airbnb.lottie.parser;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;

/**
 * R8's copy of Lottie's keyframes parser, as unnamed.CommonUtils calls it: Lottie's own parser,
 * reached from its package because it is package-private there.
 */
public final class KeyframeListParser {
    private KeyframeListParser() {
    }

    public static ArrayList parse(JsonReader reader, LottieComposition composition, float scale, Object parser, boolean multiDimensional) {
        try {
            // The parser argument is cast to ValueParser while the arguments are evaluated, so an
            // object of another type throws ClassCastException before any JSON is read.
            return new ArrayList(KeyframesParser.parse(reader, composition, scale, (ValueParser) parser, multiDimensional));
        } catch (IOException e) {
            // The copy's callers declare no IOException.
            throw new UncheckedIOException(e);
        }
    }
}
