/*
 * Builds each of three rounds on two CipherState objects, using reflection. One state holds random
 * words and the other holds the same words rotated. After the round runs on both, every output
 * word must be the rotated copy of its match, and at least one word must have changed.
 */
package best.status.video.com.malayalam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Random;

/**
 * Each round's comments say that it is bitsliced: every bit position of the words is computed on
 * its own by the same circuit. So rotating every input word rotates every output word alike.
 */
public class CipherRoundsTest {

    interface Round {
        BlockTransform on(CipherState state);
    }

    private static void assertLanesIndependent(Round round) throws Exception {
        Field[] words = CipherState.class.getDeclaredFields();
        // The fixed seed makes every run use the same words, so a failure can be repeated.
        Random random = new Random(7);
        CipherState plain = new CipherState();
        CipherState rotated = new CipherState();
        for (Field word : words) {
            int value = random.nextInt();
            word.setInt(plain, value);
            // Rotating left by 5 moves bit i to bit (i + 5) mod 32; for example, bit 30 goes to
            // bit 3.
            word.setInt(rotated, Integer.rotateLeft(value, 5));
        }
        // This copy of the inputs lets the test count which words the round changed.
        CipherState before = new CipherState();
        for (Field word : words) {
            word.setInt(before, word.getInt(plain));
        }
        // The arrays are null, so the round must work on the state's fields alone.
        round.on(plain).transform(null, null);
        round.on(rotated).transform(null, null);
        int changed = 0;
        for (Field word : words) {
            // The field's name is the failure message, so a failure names the word that broke.
            assertEquals(word.getName(), Integer.rotateLeft(word.getInt(plain), 5), word.getInt(rotated));
            if (word.getInt(plain) != word.getInt(before)) {
                changed++;
            }
        }
        // A round that changed nothing would pass the rotation check trivially. This guard rejects
        // that case.
        assertNotEquals(0, changed);
    }

    @Test
    public void cipherRoundComputesEachLaneAlike() throws Exception {
        assertLanesIndependent(new Round() {
            @Override
            public BlockTransform on(CipherState state) {
                return new CipherRound(state);
            }
        });
    }

    @Test
    public void serpentRoundComputesEachLaneAlike() throws Exception {
        assertLanesIndependent(new Round() {
            @Override
            public BlockTransform on(CipherState state) {
                return new SerpentRound(state);
            }
        });
    }

    @Test
    public void bitslicedSboxComputesEachLaneAlike() throws Exception {
        assertLanesIndependent(new Round() {
            @Override
            public BlockTransform on(CipherState state) {
                return new BitslicedSbox(state);
            }
        });
    }
}
