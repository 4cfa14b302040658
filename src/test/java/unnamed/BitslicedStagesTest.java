/*
 * Checks the bitsliced cipher stages, each built on a shared CipherState, for a bitwise property.
 * A stage must change random state. Run on a state where each word holds one lane's bit spread
 * over all 64 bits, it must give that lane's bit of the full run, spread the same way. That holds
 * only if no stage mixes bit positions. Every declared field of CipherState is read and written as
 * a long through reflection.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Field;
import java.util.Random;

import org.junit.Test;

public class BitslicedStagesTest {
    /**
     * setLong and getLong require every declared field to be a long field reachable from this
     * package.
     */
    private static final Field[] WORDS = CipherState.class.getDeclaredFields();

    @Test
    public void eachStageRunsOverTheSharedStateAndEveryBitIsItsOwnLane() throws Exception {
        Class<?>[] stages = {BitsliceSbox.class, BitsliceSubstitution.class, BitsliceTransform.class,
                BitslicedTransform.class, BlockCipherRound.class};
        Random random = new Random(7);
        for (Class<?> stage : stages) {
            CipherState state = new CipherState();
            for (Field word : WORDS) word.setLong(state, random.nextLong());
            long[] before = read(state);
            run(stage, state);
            long[] after = read(state);
            assertNotEquals(stage.getSimpleName(), java.util.Arrays.toString(before), java.util.Arrays.toString(after));

            // Lanes 0, 31, 32 and 63 cover both ends of each 32-bit half of the word.
            for (int lane : new int[] {0, 31, 32, 63}) {
                CipherState single = new CipherState();
                for (int i = 0; i < WORDS.length; i++) WORDS[i].setLong(single, bit(before[i], lane));
                run(stage, single);
                long[] laneAfter = read(single);
                for (int i = 0; i < WORDS.length; i++) {
                    assertEquals(stage.getSimpleName() + "." + WORDS[i].getName() + " lane " + lane,
                            bit(after[i], lane), laneAfter[i]);
                }
            }
        }
    }

    @Test
    public void aWordWrittenOnceFromInputsKeepsWhatItsLineComputes() {
        CipherState state = new CipherState();
        state.y = 0b1100;
        state.bP = 0b1010;
        BlockTransform stage = new BitslicedTransform(state);
        // The null buffers are accepted, so this stage works on the state alone. 0b1100 XOR 0b1010
        // gives the expected 0b0110 in bP.
        stage.transform(null, null);
        assertEquals(0b0110, state.bP);
    }

    private static void run(Class<?> stage, CipherState state) throws Exception {
        BlockTransform transform = (BlockTransform) stage.getDeclaredConstructor(CipherState.class).newInstance(state);
        transform.transform(new byte[16], new byte[16]);
    }

    private static long[] read(CipherState state) throws IllegalAccessException {
        long[] values = new long[WORDS.length];
        for (int i = 0; i < WORDS.length; i++) values[i] = WORDS[i].getLong(state);
        return values;
    }

    private static long bit(long word, int lane) {
        // The shift binds tighter than &, so the lane's bit is tested and widened to all ones or
        // all zeros; word 5 at lane 2 gives -1.
        return (word >>> lane & 1) == 1 ? -1L : 0L;
    }
}
