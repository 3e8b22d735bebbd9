/*
 * Wraps a GeneratedMessageLite2 as a MessageDispatch by passing it to the AbstractRequestBase
 * constructor.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

public final class RequestWrapper2 extends AbstractRequestBase implements MessageDispatch {
    public RequestWrapper2(GeneratedMessageLite2 generatedMessageLite2) {
        super(generatedMessageLite2);
    }

    // Not meant to be called; always fails.
    private RequestWrapper2() {
        super(null);
        throw null;
    }
}
