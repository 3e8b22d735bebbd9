/*
 * Wraps creation of a SemaphoreSegment as a two-argument Kotlin function reference, turning a
 * numeric id and a previous segment into a new segment. One shared instance, segmentFactory,
 * serves every caller.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CreateSegmentFunction extends FunctionReferenceBase implements Function2 {
    /**
     * Arity 2 and the JVM signature describe the referenced createSegment method, which takes a
     * long id and a previous segment.
     */
    public static final CreateSegmentFunction segmentFactory = new CreateSegmentFunction(2, SemaphoreSupport.class,
            "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object targetId, Object targetPrevious) {
        // The id arrives boxed and is unboxed through Number.
        long id = ((Number) targetId).longValue();
        SemaphoreSegment semaphoreSegment = (SemaphoreSegment) targetPrevious;
        int segmentSize = SemaphoreSupport.segmentSize;
        return new SemaphoreSegment(id, semaphoreSegment, 0);
    }

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
