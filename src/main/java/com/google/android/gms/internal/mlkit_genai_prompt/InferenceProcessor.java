/*
 * Builds an inference result for a prompt. It packs the input, the request and an IntOption of 5
 * into a RequestBundle, then passes the bundle's input, request and option to InferenceResultImpl.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import unnamed.IntOption;
import unnamed.RequestBundle;
import unnamed.RequestBundleBuilder;

public final class InferenceProcessor extends AbstractGenAiProcessor implements AutoCloseable {
    public InferenceProcessor(int i, ParcelHeader parcelHeader) {
        super(i, parcelHeader);
    }

    @Override
    public final InferenceResult createProcessor(PromptInput promptInput, PromptRequest promptRequest) {
        // Calling getClass() makes a null request throw NullPointerException before any bundle is
        // built.
        promptRequest.getClass();
        RequestBundleBuilder builder = new RequestBundleBuilder();
        builder.input = promptInput;
        builder.option = new IntOption(5);
        builder.request = promptRequest;
        RequestBundle bundle = builder.build();
        return new InferenceResultImpl(bundle.input(), bundle.request(), bundle.option());
    }
}
