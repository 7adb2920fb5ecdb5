package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Random;

import org.junit.Test;

public class BitslicedRoundTest {
    @Test
    public void s99TakesTheMaskS42AndNotS153() throws IllegalAccessException {
        CipherState state = new CipherState();
        Random random = new Random(15);
        for (Field word : CipherState.class.getDeclaredFields()) {
            word.setLong(state, random.nextLong());
        }
        new BitslicedRound(state, (byte) 0).transform(null, null);

        // s4, s26, s42 and s58 are not written after s99's last step, where s153 was s26&s4 and the
        // s99 carried in was s26&~s42.
        long s153 = state.s26 & state.s4;
        long expected = (state.s42 & ~s153) ^ (state.s58 | (s153 ^ (state.s26 & ~state.s42)));
        assertEquals(expected, state.s99);
    }
}
