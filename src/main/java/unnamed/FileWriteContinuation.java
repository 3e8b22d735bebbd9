/*
 * Keeps the suspended state of FileStorage.write between resumptions: the two output streams, the
 * last result and a state label that write reads when it resumes.
 */
package unnamed;

import java.io.FileOutputStream;

public final class FileWriteContinuation extends BaseContinuation {
    public FileOutputStream backupStream;
    public FileOutputStream primaryStream;
    public Object result;
    public int resumeState;
    public final FileStorage owner;

    public FileWriteContinuation(FileStorage storage, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = storage;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the state as resumed before calling back into the suspend function
        this.resumeState = Integer.MIN_VALUE | this.resumeState;
        // write receives this object back, so it can continue from result and resumeState instead
        // of starting over.
        return this.owner.write(null, this);
    }
}
