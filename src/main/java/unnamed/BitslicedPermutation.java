/*
 * Runs one fixed, straight-line sequence of AND, OR, XOR and AND-NOT steps over the numbered word
 * fields of a shared CipherState. Only bitwise operators are used, so each bit position in those
 * words is worked out on its own, as a separate copy of the same boolean circuit, and no bit ever
 * affects a neighbour. BitslicedPermutation keeps the CipherState it was built with, and each call
 * to transform reads and overwrites that object's fields in place. Many fields act as both input
 * and scratch, so the outcome depends on what the fields held before the call and on the exact
 * order of the assignments.
 */
package unnamed;

/**
 * One step of a bitsliced boolean circuit over the working words held in {@link CipherState}.
 * The byte buffers passed to {@link #transform(byte[], byte[])} are not touched.
 */
final class BitslicedPermutation implements BlockTransform {

    /**
     * The only state this class holds. Every read and write in transform goes through this
     * reference, so the object given to the constructor is changed directly and any other holder
     * of it sees the new field values. If it is null, the first field access in transform throws
     * NullPointerException.
     */
    private CipherState state;

    /**
     * Stores the reference as given and reads no fields, so the CipherState must already hold its
     * input words before transform is called.
     */
    private BitslicedPermutation(CipherState pState) {
        this.state = pState;
    }

    // Package-level entry point; the byte argument is not used.
    BitslicedPermutation(CipherState pState, byte ignored) {
        // Delegates so both entry points store the state the same way; the byte is never read, so
        // every value from Byte.MIN_VALUE to Byte.MAX_VALUE gives the same object.
        this(pState);
    }

	/**
	 * Produces no return value; all results stay in the fields of state. A field that is read here
	 * before it is assigned supplies its value from before the call, and a later assignment
	 * replaces it for every read after that point. Moving any statement can therefore change which
	 * version of a field a later step sees.
	 */
	@Override
	public final void transform(byte[] input, byte[] output) {
		// w0 first becomes w0 ^ w1, and the next step masks that with w2, giving w2 & ~(w0 ^ w1).
		// Example: w0 = 0b0110 and w1 = 0b0011 give 0b0101; with w2 = 0b1111 the AND-NOT leaves
		// 0b1010, and w3 is then XORed in.
		state.w0 ^= state.w1;
		state.w0 = state.w2 & ~state.w0;
		state.w0 ^= state.w3;
		// w4 takes in the new w0 here, and the updated w4 drives every helper value computed down
		// to the w26 step. This must come after w0 is finished and before those helpers.
		state.w4 ^= state.w0;
		state.w0 = state.w5 | state.w4;
		// The value w3 held on entry has already been used in the w0 step above, so w3 can be
		// reused here as scratch. Putting this assignment before that step would change w0.
		state.w3 = state.w6 | state.w4;
		// From here to the w26 assignment, w4, w6 and w8 produce helper words (w7, w9 to w26) that
		// wait unchanged until w122 exists, where they are combined with it bit by bit.
		state.w1 = state.w4 & state.w6;
		state.w7 = state.w8 & state.w1;
		state.w9 = state.w6 ^ state.w4;
		state.w10 = state.w8 & ~state.w9;
		state.w10 = state.w3 ^ state.w10;
		state.w11 = state.w8 & state.w9;
		state.w11 = state.w9 ^ state.w11;
		state.w12 = state.w8 & ~state.w9;
		state.w13 = state.w9 ^ state.w8;
		state.w14 = state.w8 & ~state.w4;
		state.w15 = state.w8 & state.w4;
		state.w15 = state.w3 ^ state.w15;
		// Combined with the next step, w3 becomes (w4 & w6) ^ (w8 & w4), which equals w4 & (w6 ^
		// w8). Example per bit: w4 = 1, w6 = 1, w8 = 0 gives 1. w1 is free to be overwritten right
		// after, because its w4 & w6 value has been used here.
		state.w3 = state.w8 & state.w4;
		state.w3 = state.w1 ^ state.w3;
		state.w1 = state.w4 & state.w5;
		state.w16 = state.w6 & ~state.w4;
		state.w17 = state.w8 & ~state.w16;
		state.w18 = state.w16 | state.w4;
		state.w19 = state.w8 & state.w18;
		state.w19 = state.w16 ^ state.w19;
		// w20 is read on the right before it is assigned anywhere in this method, so its value
		// from before the call is carried in and mixed with w18.
		state.w20 = state.w18 ^ state.w20;
		state.w18 = state.w8 & state.w18;
		state.w18 = state.w9 ^ state.w18;
		state.w16 = state.w8 & ~state.w16;
		state.w9 = state.w8 & state.w4;
		state.w9 = state.w6 ^ state.w9;
		state.w21 = state.w8 & ~state.w4;
		state.w22 = state.w4 & ~state.w6;
		state.w23 = state.w4 & ~state.w22;
		state.w17 = state.w23 ^ state.w17;
		// As with w20, w24 keeps its previous contents XORed with w23. The result is held until
		// w71 is ready and is then used as an AND-NOT mask against it.
		state.w24 = state.w23 ^ state.w24;
		state.w23 = state.w8 & ~state.w22;
		state.w23 = state.w22 ^ state.w23;
		state.w21 = state.w22 ^ state.w21;
		state.w25 = state.w8 & ~state.w22;
		state.w25 = state.w4 ^ state.w25;
		state.w26 = state.w22 ^ state.w8;
		// This reads w28 as it was on entry. w28 is replaced much later in the method, so this
		// step must stay before that assignment.
		state.w27 = state.w28 ^ state.w27;
		state.w29 = state.w27 & state.w30;
		state.w29 = state.w31 ^ state.w29;
		state.w29 = state.w32 & ~state.w29;
		state.w29 = state.w33 ^ state.w29;
		// The result is XORed into w34 and then into w35, so earlier contents of both fields are
		// folded in rather than overwritten. w35 is later paired with w66 to build several mask
		// words.
		state.w34 = state.w29 ^ state.w34;
		state.w35 = state.w34 ^ state.w35;
		state.w36 = state.w27 ^ state.w36;
		state.w36 = state.w32 & ~state.w36;
		state.w36 = state.w37 ^ state.w36;
		// w38 is read here with its value from before the call. It gets a new value far below, so
		// the reads above that point and the reads after it see different words.
		state.w36 = state.w36 & ~state.w38;
		state.w39 = state.w27 ^ state.w39;
		state.w40 = state.w39 ^ state.w40;
		state.w36 = state.w40 ^ state.w36;
		// w41 is final from here on; nothing later assigns it. Many later steps use it as an AND
		// or AND-NOT mask, which only works because it is complete at this point.
		state.w41 = state.w36 ^ state.w41;
		// This reads the incoming w43 and clears those bits in w42. w43 is replaced further down,
		// and later reads such as the w156 and w161 steps use the new value.
		state.w42 = state.w42 & ~state.w43;
		state.w44 = state.w42 ^ state.w44;
		state.w45 = state.w44 ^ state.w45;
		state.w45 = state.w46 & ~state.w45;
		state.w45 = state.w47 ^ state.w45;
		// w48 becomes a selector. In the steps that follow, a pattern such as x = w48 & x; x = y ^
		// x gives y where the w48 bit is 0 and y ^ x where it is 1. Example: w48 = 0b10, x = 0b11,
		// y = 0b01 gives 0b11.
		state.w48 = state.w45 ^ state.w48;
		// w45 is free to reuse once its value has gone into w48; it now holds w49 ^ w48, and that
		// is consumed when w72 is built.
		state.w45 = state.w49 ^ state.w48;
		state.w50 = state.w48 & ~state.w50;
		state.w51 = state.w48 & state.w51;
		state.w51 = state.w52 ^ state.w51;
		state.w51 = state.w53 & ~state.w51;
		state.w52 = state.w48 & ~state.w54;
		state.w52 = state.w55 ^ state.w52;
		state.w52 = state.w53 & state.w52;
		state.w55 = state.w48 & state.w56;
		state.w55 = state.w57 ^ state.w55;
		state.w58 = state.w48 & state.w58;
		state.w58 = state.w53 & state.w58;
		state.w58 = state.w50 ^ state.w58;
		// OR with w59 forces the result bits to 1 wherever w59 is set, whatever w58 was. w59 still
		// holds its incoming value here; it is replaced after the w21 chain.
		state.w58 = state.w59 | state.w58;
		state.w60 = state.w48 & state.w60;
		state.w60 = state.w61 ^ state.w60;
		state.w62 = state.w48 & state.w62;
		state.w62 = state.w53 & ~state.w62;
		state.w63 = state.w48 & ~state.w63;
		state.w63 = state.w49 ^ state.w63;
		state.w63 = state.w53 & ~state.w63;
		state.w63 = state.w60 ^ state.w63;
		state.w63 = state.w59 | state.w63;
		state.w64 = state.w48 & ~state.w64;
		state.w64 = state.w65 ^ state.w64;
		state.w51 = state.w64 ^ state.w51;
		state.w63 = state.w51 ^ state.w63;
		// w66 is complete here. The next few steps build fixed combinations of w66 and w35. For
		// bits (w66, w35) = (1, 0) they give w63 = 1, w51 = 1, w64 = 1, w65 = 0, w60 = 0; for (1,
		// 1) they give w63 = 0, w51 = 1, w64 = 0, w65 = 1, w60 = 0.
		state.w66 = state.w63 ^ state.w66;
		// w1 still holds w4 & w5 from the early helper block, so this keeps the bits of w66 where
		// that product was 0.
		state.w1 = state.w66 & ~state.w1;
		state.w63 = state.w66 & ~state.w35;
		state.w51 = state.w35 | state.w66;
		state.w64 = state.w51 & ~state.w35;
		state.w65 = state.w66 & state.w35;
		state.w60 = state.w35 & ~state.w66;
		state.w67 = state.w48 & state.w67;
		state.w67 = state.w68 ^ state.w67;
		state.w52 = state.w67 ^ state.w52;
		state.w52 = state.w59 | state.w52;
		state.w69 = state.w48 & ~state.w69;
		state.w69 = state.w70 ^ state.w69;
		state.w69 = state.w53 & state.w69;
		state.w69 = state.w55 ^ state.w69;
		state.w52 = state.w69 ^ state.w52;
		state.w71 = state.w52 ^ state.w71;
		// w24 now keeps only the bits of w71 that were clear in the earlier w24, before w16 is
		// XORed back into it in the w122 block.
		state.w24 = state.w71 & ~state.w24;
		state.w72 = state.w48 & state.w72;
		state.w72 = state.w73 ^ state.w72;
		state.w72 = state.w53 & state.w72;
		state.w72 = state.w45 ^ state.w72;
		state.w74 = state.w48 & ~state.w74;
		state.w74 = state.w75 ^ state.w74;
		state.w76 = state.w48 & ~state.w76;
		state.w76 = state.w77 ^ state.w76;
		state.w76 = state.w53 & ~state.w76;
		state.w76 = state.w74 ^ state.w76;
		state.w76 = state.w76 & ~state.w59;
		state.w76 = state.w72 ^ state.w76;
		// w78 takes in the new value, and w76 is then reused as scratch for w78 | w79. The value
		// of w76 that went into w78 is no longer held anywhere but w78.
		state.w78 = state.w76 ^ state.w78;
		state.w76 = state.w78 | state.w79;
		// This reads w80 as it stood on entry, clearing the bits where w48 is set. Later steps use
		// w80 as scratch many times.
		state.w80 = state.w80 & ~state.w48;
		state.w80 = state.w61 ^ state.w80;
		state.w62 = state.w80 ^ state.w62;
		state.w58 = state.w62 ^ state.w58;
		state.w81 = state.w58 ^ state.w81;
		state.w82 = state.w82 & ~state.w42;
		state.w82 = state.w83 & ~state.w82;
		state.w82 = state.w84 ^ state.w82;
		state.w85 = state.w82 ^ state.w85;
		// w86 is set here and is the main selector for the long run of steps that follows. It
		// keeps this value until it is replaced after the w172 chain, so every read of w86 in
		// between sees this word.
		state.w86 = state.w85 ^ state.w86;
		state.w85 = state.w86 & ~state.w87;
		state.w85 = state.w88 ^ state.w85;
		state.w82 = state.w85 & ~state.w89;
		state.w85 = state.w89 | state.w85;
		state.w84 = state.w90 ^ state.w86;
		state.w58 = state.w84 & ~state.w89;
		state.w91 = state.w84 ^ state.w91;
		state.w62 = state.w92 ^ state.w86;
		state.w62 = state.w62 & ~state.w89;
		state.w80 = state.w86 & state.w2;
		state.w80 = state.w88 ^ state.w80;
		state.w93 = state.w93 | state.w86;
		state.w93 = state.w94 ^ state.w93;
		state.w95 = state.w86 | state.w95;
		state.w95 = state.w96 ^ state.w95;
		state.w95 = state.w97 | state.w95;
		state.w96 = state.w98 ^ state.w86;
		state.w99 = state.w96 ^ state.w99;
		state.w96 = state.w86 & ~state.w2;
		state.w96 = state.w90 ^ state.w96;
		state.w100 = state.w100 | state.w86;
		state.w100 = state.w101 ^ state.w100;
		state.w94 = state.w102 | state.w86;
		state.w94 = state.w97 | state.w94;
		// w61's incoming value was used twice above, in the w60 and w80 steps, before this point.
		// From here w61 is scratch holding w86 & w88.
		state.w61 = state.w86 & state.w88;
		state.w72 = state.w61 & ~state.w89;
		state.w74 = state.w86 & state.w103;
		state.w74 = state.w103 ^ state.w74;
		state.w58 = state.w74 ^ state.w58;
		state.w74 = state.w86 & ~state.w104;
		state.w74 = state.w88 ^ state.w74;
		state.w82 = state.w74 ^ state.w82;
		state.w82 = state.w105 | state.w82;
		state.w106 = state.w86 & state.w106;
		state.w106 = state.w107 ^ state.w106;
		state.w74 = state.w108 & ~state.w86;
		state.w74 = state.w109 ^ state.w74;
		state.w74 = state.w74 & ~state.w97;
		state.w74 = state.w110 ^ state.w74;
		state.w74 = state.w111 & ~state.w74;
		state.w74 = state.w99 ^ state.w74;
		state.w112 = state.w74 ^ state.w112;
		state.w74 = state.w86 & state.w103;
		state.w74 = state.w74 & ~state.w89;
		state.w99 = state.w86 & ~state.w103;
		state.w99 = state.w88 ^ state.w99;
		state.w99 = state.w99 & ~state.w89;
		state.w99 = state.w96 ^ state.w99;
		state.w99 = state.w99 & ~state.w105;
		state.w99 = state.w80 ^ state.w99;
		state.w99 = state.w113 | state.w99;
		state.w80 = state.w86 & state.w107;
		state.w94 = state.w80 ^ state.w94;
		state.w94 = state.w111 & state.w94;
		state.w80 = state.w86 & ~state.w2;
		state.w80 = state.w114 ^ state.w80;
		state.w96 = state.w89 | state.w80;
		state.w74 = state.w80 ^ state.w74;
		state.w115 = state.w115 | state.w86;
		state.w115 = state.w116 ^ state.w115;
		state.w115 = state.w115 & ~state.w97;
		state.w115 = state.w93 ^ state.w115;
		state.w93 = state.w86 & state.w2;
		state.w93 = state.w114 ^ state.w93;
		state.w62 = state.w93 ^ state.w62;
		state.w62 = state.w105 | state.w62;
		state.w62 = state.w58 ^ state.w62;
		state.w62 = state.w62 | state.w113;
		state.w58 = state.w86 & state.w90;
		state.w58 = state.w114 ^ state.w58;
		state.w117 = state.w86 & state.w117;
		state.w117 = state.w118 ^ state.w117;
		state.w95 = state.w117 ^ state.w95;
		state.w117 = state.w86 & ~state.w114;
		state.w117 = state.w90 ^ state.w117;
		state.w119 = state.w117 ^ state.w119;
		state.w72 = state.w117 ^ state.w72;
		state.w72 = state.w72 & ~state.w105;
		state.w98 = state.w98 | state.w86;
		state.w98 = state.w118 ^ state.w98;
		state.w98 = state.w97 | state.w98;
		state.w98 = state.w100 ^ state.w98;
		state.w98 = state.w111 & state.w98;
		state.w98 = state.w95 ^ state.w98;
		state.w120 = state.w98 ^ state.w120;
		state.w98 = state.w86 & state.w103;
		state.w98 = state.w104 ^ state.w98;
		state.w104 = state.w89 & ~state.w98;
		state.w104 = state.w117 ^ state.w104;
		state.w104 = state.w104 & ~state.w105;
		state.w104 = state.w74 ^ state.w104;
		state.w104 = state.w113 | state.w104;
		state.w98 = state.w89 | state.w98;
		state.w98 = state.w61 ^ state.w98;
		state.w98 = state.w105 | state.w98;
		state.w98 = state.w119 ^ state.w98;
		state.w98 = state.w98 & ~state.w113;
		state.w119 = state.w86 & ~state.w87;
		state.w119 = state.w89 | state.w119;
		state.w119 = state.w58 ^ state.w119;
		state.w82 = state.w119 ^ state.w82;
		state.w99 = state.w82 ^ state.w99;
		state.w121 = state.w99 ^ state.w121;
		// Once w121 is set, w99, w82, w119, w58, w61 and w74 are rebuilt from w121, w79 and w6.
		// The earlier values of those fields are discarded, apart from w99, w74 and w58, which
		// were folded into w121, w112 and w62 before being overwritten.
		state.w99 = state.w121 ^ state.w79;
		state.w82 = state.w99 & ~state.w6;
		state.w119 = state.w79 & ~state.w121;
		state.w58 = state.w119 & state.w6;
		state.w61 = state.w79 & ~state.w121;
		state.w74 = state.w79 & state.w121;
		state.w74 = state.w121 ^ state.w74;
		state.w82 = state.w74 ^ state.w82;
		state.w82 = state.w41 & ~state.w82;
		state.w108 = state.w86 & ~state.w108;
		state.w108 = state.w107 ^ state.w108;
		state.w108 = state.w97 | state.w108;
		state.w108 = state.w106 ^ state.w108;
		state.w108 = state.w111 & ~state.w108;
		state.w108 = state.w115 ^ state.w108;
		// w122 is set here, and the helper words built from w4, w6 and w8 at the start are now
		// combined with it. Each is either ANDed with w122 or w122 is ANDed with its complement,
		// and the result is then masked by w71 or w41.
		state.w122 = state.w108 ^ state.w122;
		// This uses w3 from the early helper block, w4 & (w6 ^ w8), so w3 must not be reassigned
		// between there and here.
		state.w3 = state.w3 & state.w122;
		state.w3 = state.w10 ^ state.w3;
		state.w3 = state.w71 & ~state.w3;
		state.w16 = state.w122 | state.w16;
		state.w16 = state.w10 ^ state.w16;
		state.w24 = state.w16 ^ state.w24;
		state.w14 = state.w14 & ~state.w122;
		state.w14 = state.w20 ^ state.w14;
		state.w14 = state.w71 & state.w14;
		state.w16 = state.w17 & state.w122;
		state.w16 = state.w12 ^ state.w16;
		state.w3 = state.w16 ^ state.w3;
		state.w3 = state.w41 & ~state.w3;
		state.w3 = state.w24 ^ state.w3;
		// The finished value is XORed into w123, which later serves as an AND-NOT mask in the w28
		// block.
		state.w123 = state.w3 ^ state.w123;
		state.w3 = state.w122 & state.w20;
		state.w3 = state.w6 ^ state.w3;
		state.w26 = state.w122 & ~state.w26;
		state.w26 = state.w124 ^ state.w26;
		state.w26 = state.w71 & ~state.w26;
		state.w22 = state.w22 & state.w122;
		state.w22 = state.w19 ^ state.w22;
		state.w22 = state.w71 & ~state.w22;
		state.w22 = state.w3 ^ state.w22;
		state.w3 = state.w21 & state.w122;
		state.w3 = state.w23 ^ state.w3;
		state.w3 = state.w71 & state.w3;
		state.w23 = state.w122 | state.w6;
		state.w23 = state.w13 ^ state.w23;
		state.w19 = state.w122 & ~state.w13;
		state.w19 = state.w9 ^ state.w19;
		state.w19 = state.w71 & state.w19;
		state.w19 = state.w23 ^ state.w19;
		state.w25 = state.w25 & ~state.w122;
		state.w25 = state.w20 ^ state.w25;
		state.w17 = state.w122 & ~state.w17;
		state.w17 = state.w6 ^ state.w17;
		state.w26 = state.w17 ^ state.w26;
		state.w26 = state.w41 & ~state.w26;
		state.w26 = state.w19 ^ state.w26;
		// w111 is read here with its incoming value; it is overwritten only after w83 is set, so
		// moving this step below that would change w26.
		state.w26 = state.w26 ^ state.w111;
		state.w15 = state.w122 & ~state.w15;
		state.w15 = state.w13 ^ state.w15;
		state.w14 = state.w15 ^ state.w14;
		state.w7 = state.w7 & state.w122;
		state.w7 = state.w11 ^ state.w7;
		state.w3 = state.w7 ^ state.w3;
		state.w3 = state.w41 & ~state.w3;
		state.w3 = state.w22 ^ state.w3;
		state.w125 = state.w3 ^ state.w125;
		state.w21 = state.w21 & state.w122;
		state.w21 = state.w18 ^ state.w21;
		state.w21 = state.w71 & ~state.w21;
		state.w21 = state.w25 ^ state.w21;
		state.w21 = state.w41 & state.w21;
		state.w21 = state.w14 ^ state.w21;
		// w59 is replaced here. The OR masks with w59 above used its value from before the call;
		// the masks from the w163 step on use this new value.
		state.w59 = state.w21 ^ state.w59;
		state.w101 = state.w86 & ~state.w101;
		state.w101 = state.w102 ^ state.w101;
		state.w101 = state.w101 & ~state.w97;
		state.w102 = state.w86 & ~state.w103;
		state.w102 = state.w114 ^ state.w102;
		state.w102 = state.w102 & state.w89;
		state.w102 = state.w84 ^ state.w102;
		state.w84 = state.w86 & ~state.w2;
		state.w84 = state.w92 ^ state.w84;
		state.w96 = state.w84 ^ state.w96;
		state.w72 = state.w96 ^ state.w72;
		state.w98 = state.w72 ^ state.w98;
		// w43 is replaced. Steps above, such as the first w42 update, saw the old w43; every later
		// AND with w43 sees this value.
		state.w43 = state.w98 ^ state.w43;
		state.w92 = state.w86 & state.w92;
		state.w92 = state.w103 ^ state.w92;
		state.w92 = state.w89 | state.w92;
		state.w92 = state.w80 ^ state.w92;
		state.w92 = state.w92 & ~state.w105;
		state.w92 = state.w102 ^ state.w92;
		state.w104 = state.w92 ^ state.w104;
		state.w126 = state.w104 ^ state.w126;
		state.w104 = state.w126 | state.w127;
		state.w92 = state.w128 & ~state.w126;
		state.w87 = state.w86 & ~state.w87;
		state.w87 = state.w129 ^ state.w87;
		state.w85 = state.w87 ^ state.w85;
		state.w85 = state.w105 | state.w85;
		state.w85 = state.w91 ^ state.w85;
		state.w62 = state.w85 ^ state.w62;
		// w130 is set. The following steps form products of w130 with w66, w65, w60, w35, w4 and
		// w5. Example for bits w130 = 1, w4 = 0, w5 = 0: w84 = 1, w114 = 1, w21 = 1, w14 = 1, w25
		// = 0, w18 = 0, w3 = 0, w22 = 0.
		state.w130 = state.w62 ^ state.w130;
		state.w62 = state.w130 & ~state.w66;
		state.w85 = state.w130 & state.w66;
		state.w85 = state.w35 ^ state.w85;
		state.w91 = state.w130 & state.w65;
		state.w87 = state.w130 & state.w66;
		state.w87 = state.w51 ^ state.w87;
		state.w129 = state.w4 & ~state.w130;
		state.w102 = state.w130 & ~state.w5;
		state.w80 = state.w130 & state.w60;
		state.w80 = state.w65 ^ state.w80;
		state.w98 = state.w130 & ~state.w66;
		state.w98 = state.w65 ^ state.w98;
		state.w72 = state.w130 & ~state.w35;
		state.w72 = state.w51 ^ state.w72;
		state.w96 = state.w64 ^ state.w130;
		state.w84 = state.w130 | state.w4;
		state.w114 = state.w84 & ~state.w4;
		state.w21 = state.w5 | state.w84;
		state.w14 = state.w84 & ~state.w5;
		state.w25 = state.w130 & state.w4;
		state.w18 = state.w4 & ~state.w25;
		state.w3 = state.w18 & ~state.w5;
		state.w22 = state.w5 | state.w18;
		state.w7 = state.w51 ^ state.w130;
		state.w11 = state.w130 & state.w66;
		state.w15 = state.w130 ^ state.w4;
		state.w13 = state.w130 & ~state.w65;
		state.w13 = state.w66 ^ state.w13;
		state.w64 = state.w130 & ~state.w64;
		state.w64 = state.w35 ^ state.w64;
		state.w19 = state.w130 & state.w60;
		state.w19 = state.w66 ^ state.w19;
		state.w17 = state.w130 & ~state.w4;
		state.w17 = state.w17 & ~state.w5;
		state.w20 = state.w130 & state.w63;
		state.w20 = state.w65 ^ state.w20;
		state.w23 = state.w130 & state.w66;
		state.w23 = state.w65 ^ state.w23;
		state.w65 = state.w86 & ~state.w103;
		state.w65 = state.w110 ^ state.w65;
		state.w101 = state.w65 ^ state.w101;
		state.w94 = state.w101 ^ state.w94;
		// w132 becomes a selector. Each following pair of steps clears or keeps a derived word by
		// w132 and then XORs in another, often followed by an AND-NOT with w131 and an AND with
		// w133.
		state.w132 = state.w94 ^ state.w132;
		state.w94 = state.w132 & ~state.w66;
		state.w94 = state.w85 ^ state.w94;
		state.w19 = state.w19 & ~state.w132;
		state.w19 = state.w7 ^ state.w19;
		state.w7 = state.w91 & ~state.w132;
		state.w7 = state.w35 ^ state.w7;
		state.w7 = state.w7 & ~state.w131;
		state.w20 = state.w20 & ~state.w132;
		state.w20 = state.w11 ^ state.w20;
		state.w51 = state.w51 | state.w132;
		state.w51 = state.w87 ^ state.w51;
		state.w51 = state.w51 & ~state.w131;
		state.w87 = state.w23 & ~state.w132;
		state.w87 = state.w60 ^ state.w87;
		state.w87 = state.w87 & ~state.w131;
		state.w60 = state.w63 & ~state.w132;
		state.w60 = state.w23 ^ state.w60;
		state.w60 = state.w60 & ~state.w131;
		state.w60 = state.w20 ^ state.w60;
		state.w60 = state.w133 & ~state.w60;
		state.w20 = state.w132 & ~state.w66;
		state.w20 = state.w63 ^ state.w20;
		state.w63 = state.w80 & ~state.w132;
		state.w63 = state.w64 ^ state.w63;
		state.w87 = state.w63 ^ state.w87;
		state.w87 = state.w133 & ~state.w87;
		state.w63 = state.w81 & ~state.w132;
		state.w64 = state.w132 | state.w96;
		state.w64 = state.w64 & ~state.w131;
		state.w72 = state.w72 | state.w132;
		state.w72 = state.w98 ^ state.w72;
		state.w72 = state.w131 | state.w72;
		state.w72 = state.w94 ^ state.w72;
		state.w60 = state.w72 ^ state.w60;
		state.w134 = state.w60 ^ state.w134;
		state.w60 = state.w132 & state.w62;
		state.w60 = state.w60 & ~state.w131;
		state.w60 = state.w20 ^ state.w60;
		state.w60 = state.w133 & ~state.w60;
		state.w20 = state.w13 & ~state.w132;
		state.w20 = state.w85 ^ state.w20;
		state.w64 = state.w20 ^ state.w64;
		state.w87 = state.w64 ^ state.w87;
		state.w135 = state.w87 ^ state.w135;
		state.w91 = state.w132 & ~state.w91;
		state.w91 = state.w13 ^ state.w91;
		state.w7 = state.w91 ^ state.w7;
		state.w96 = state.w132 & ~state.w96;
		state.w96 = state.w85 ^ state.w96;
		state.w51 = state.w96 ^ state.w51;
		state.w51 = state.w133 & ~state.w51;
		state.w51 = state.w7 ^ state.w51;
		state.w136 = state.w51 ^ state.w136;
		state.w62 = state.w132 & state.w62;
		state.w62 = state.w80 ^ state.w62;
		state.w62 = state.w131 | state.w62;
		state.w62 = state.w19 ^ state.w62;
		state.w60 = state.w62 ^ state.w60;
		state.w137 = state.w60 ^ state.w137;
		// With w26 and w137 final, these steps give every basic two-input combination. Example for
		// a bit with w26 = 1 and w137 = 0: w60 = 1, w62 = 1, w19 = 1, w80 = 1, w51 = 0, w7 = 0,
		// w96 = 0.
		state.w60 = state.w26 | state.w137;
		state.w62 = state.w26 ^ state.w137;
		state.w19 = state.w26 & ~state.w137;
		state.w80 = state.w19 | state.w137;
		state.w51 = state.w137 & ~state.w26;
		state.w7 = state.w137 & ~state.w51;
		state.w96 = state.w137 & state.w26;
		// A separate chain starts from w142 and w143 with w97. Its results go into w146, w150,
		// w152 and w153, and are also kept in w13, w138 and w148 for later use.
		state.w138 = state.w42 ^ state.w138;
		state.w139 = state.w138 ^ state.w139;
		state.w139 = state.w83 & ~state.w139;
		state.w139 = state.w140 ^ state.w139;
		state.w141 = state.w139 ^ state.w141;
		state.w142 = state.w141 ^ state.w142;
		state.w141 = state.w142 & ~state.w97;
		state.w139 = state.w141 & ~state.w143;
		state.w141 = state.w141 & ~state.w143;
		state.w140 = state.w97 | state.w142;
		state.w138 = state.w143 | state.w140;
		state.w138 = state.w140 ^ state.w138;
		state.w144 = state.w138 ^ state.w144;
		state.w144 = state.w145 | state.w144;
		state.w138 = state.w140 & ~state.w97;
		state.w138 = state.w143 | state.w138;
		state.w141 = state.w140 ^ state.w141;
		state.w141 = state.w111 & ~state.w141;
		state.w141 = state.w97 ^ state.w141;
		state.w146 = state.w141 ^ state.w146;
		state.w146 = state.w147 | state.w146;
		state.w141 = state.w97 & ~state.w142;
		state.w148 = state.w141 ^ state.w148;
		state.w148 = state.w111 & state.w148;
		state.w144 = state.w148 ^ state.w144;
		state.w144 = state.w144 & ~state.w147;
		state.w148 = state.w141 & ~state.w143;
		state.w148 = state.w148 & ~state.w111;
		state.w148 = state.w145 | state.w148;
		state.w141 = state.w141 & ~state.w143;
		state.w141 = state.w140 ^ state.w141;
		state.w149 = state.w141 ^ state.w149;
		state.w149 = state.w145 | state.w149;
		state.w141 = state.w142 ^ state.w97;
		state.w42 = state.w143 | state.w141;
		state.w42 = state.w140 ^ state.w42;
		state.w85 = state.w111 & ~state.w42;
		state.w139 = state.w141 ^ state.w139;
		state.w139 = state.w111 | state.w139;
		state.w91 = state.w142 & state.w97;
		state.w150 = state.w91 ^ state.w150;
		state.w150 = state.w145 | state.w150;
		state.w13 = state.w91 & ~state.w143;
		state.w13 = state.w140 ^ state.w13;
		state.w13 = state.w145 | state.w13;
		state.w87 = state.w143 | state.w91;
		state.w87 = state.w91 ^ state.w87;
		state.w151 = state.w87 ^ state.w151;
		state.w151 = state.w145 | state.w151;
		state.w87 = state.w91 & state.w111;
		state.w64 = state.w143 | state.w91;
		state.w64 = state.w141 ^ state.w64;
		state.w87 = state.w64 ^ state.w87;
		state.w148 = state.w87 ^ state.w148;
		state.w87 = state.w97 & ~state.w91;
		state.w64 = state.w143 | state.w87;
		state.w64 = state.w111 & ~state.w64;
		state.w20 = state.w143 | state.w87;
		state.w20 = state.w140 ^ state.w20;
		state.w64 = state.w20 ^ state.w64;
		state.w13 = state.w64 ^ state.w13;
		state.w13 = state.w13 & ~state.w147;
		state.w138 = state.w87 ^ state.w138;
		state.w152 = state.w138 ^ state.w152;
		state.w150 = state.w152 ^ state.w150;
		state.w146 = state.w150 ^ state.w146;
		// w153 is set and acts as the selector for the next run, which mixes w84, w130, w25, w15
		// and w5 and masks with w66 and w8.
		state.w153 = state.w146 ^ state.w153;
		state.w146 = state.w114 ^ state.w153;
		state.w150 = state.w5 | state.w146;
		state.w152 = state.w146 & state.w5;
		state.w152 = state.w146 ^ state.w152;
		state.w152 = state.w66 & ~state.w152;
		state.w146 = state.w153 & ~state.w25;
		state.w146 = state.w84 ^ state.w146;
		state.w102 = state.w146 ^ state.w102;
		state.w102 = state.w66 & ~state.w102;
		state.w87 = state.w153 & state.w15;
		state.w87 = state.w84 ^ state.w87;
		state.w87 = state.w5 | state.w87;
		state.w64 = state.w153 & ~state.w84;
		state.w64 = state.w129 ^ state.w64;
		state.w150 = state.w64 ^ state.w150;
		state.w150 = state.w66 & ~state.w150;
		state.w64 = state.w153 & state.w130;
		state.w87 = state.w64 ^ state.w87;
		state.w150 = state.w87 ^ state.w150;
		state.w150 = state.w8 & state.w150;
		state.w87 = state.w153 & ~state.w25;
		state.w87 = state.w129 ^ state.w87;
		state.w17 = state.w87 ^ state.w17;
		state.w102 = state.w17 ^ state.w102;
		state.w102 = state.w8 & state.w102;
		state.w17 = state.w153 & state.w130;
		state.w17 = state.w4 ^ state.w17;
		state.w3 = state.w17 ^ state.w3;
		state.w3 = state.w66 & state.w3;
		state.w17 = state.w153 & ~state.w84;
		state.w17 = state.w114 ^ state.w17;
		state.w3 = state.w17 ^ state.w3;
		state.w3 = state.w8 & ~state.w3;
		state.w15 = state.w153 & ~state.w15;
		state.w15 = state.w25 ^ state.w15;
		state.w14 = state.w15 ^ state.w14;
		state.w15 = state.w153 & state.w84;
		state.w15 = state.w18 ^ state.w15;
		state.w22 = state.w15 ^ state.w22;
		state.w22 = state.w66 & state.w22;
		// w0 still holds w5 | w4 from the early helper block, so w0 and w1 here combine values
		// produced at the start with this late stage.
		state.w0 = state.w15 ^ state.w0;
		state.w1 = state.w0 ^ state.w1;
		state.w3 = state.w1 ^ state.w3;
		state.w3 = state.w3 ^ state.w143;
		state.w1 = state.w153 & state.w130;
		state.w1 = state.w130 ^ state.w1;
		state.w1 = state.w1 & state.w5;
		state.w1 = state.w66 & ~state.w1;
		state.w1 = state.w14 ^ state.w1;
		state.w14 = state.w153 & ~state.w84;
		state.w14 = state.w84 ^ state.w14;
		state.w21 = state.w14 ^ state.w21;
		state.w21 = state.w66 & state.w21;
		state.w21 = state.w8 & ~state.w21;
		state.w21 = state.w1 ^ state.w21;
		// w38 is replaced. Example for the combinations that follow, with w38 = 1 and w135 = 0:
		// w21 = w1 = w14 = 1, w84 = 0 because (w135 | w38) ^ w38 equals w135 & ~w38, and w0 = 1.
		state.w38 = state.w21 ^ state.w38;
		state.w21 = state.w38 & ~state.w135;
		state.w1 = state.w38 & ~state.w135;
		state.w14 = state.w38 & ~state.w135;
		state.w84 = state.w135 | state.w38;
		state.w84 = state.w38 ^ state.w84;
		state.w0 = state.w135 | state.w38;
		state.w15 = state.w153 & ~state.w130;
		state.w15 = state.w114 ^ state.w15;
		state.w114 = state.w15 ^ state.w5;
		state.w22 = state.w114 ^ state.w22;
		state.w102 = state.w22 ^ state.w102;
		// w56 is set, and the following steps build its combinations with w136. Example for w56 =
		// 1, w136 = 0: w102 = 1, w22 = 0, w114 = 1, w18 = 0, w25 = 0, w17 = 1, w87 = 1.
		state.w56 = state.w102 ^ state.w56;
		state.w102 = state.w136 | state.w56;
		state.w22 = state.w56 & state.w136;
		state.w114 = state.w56 ^ state.w136;
		state.w18 = state.w136 & ~state.w56;
		state.w25 = state.w136 & ~state.w18;
		state.w17 = state.w56 & ~state.w136;
		state.w87 = state.w136 | state.w17;
		state.w15 = state.w5 | state.w15;
		state.w15 = state.w146 ^ state.w15;
		state.w152 = state.w15 ^ state.w152;
		state.w150 = state.w152 ^ state.w150;
		state.w89 = state.w150 ^ state.w89;
		state.w138 = state.w111 | state.w138;
		state.w138 = state.w42 ^ state.w138;
		state.w138 = state.w138 & ~state.w145;
		state.w91 = state.w111 | state.w91;
		state.w151 = state.w91 ^ state.w151;
		state.w151 = state.w147 | state.w151;
		state.w151 = state.w148 ^ state.w151;
		// w83 is set here. Many later steps read it, as an AND-NOT or OR with w79, w154 and w78,
		// and as a selector together with w43 for the w156 to w177 chains.
		state.w83 = state.w151 ^ state.w83;
		state.w151 = state.w83 & ~state.w79;
		state.w148 = state.w151 & ~state.w154;
		state.w148 = state.w83 ^ state.w148;
		state.w91 = state.w78 | state.w148;
		state.w91 = state.w83 ^ state.w91;
		state.w91 = state.w155 | state.w91;
		state.w111 = state.w151 & ~state.w78;
		state.w42 = state.w151 & ~state.w78;
		state.w156 = state.w83 & ~state.w156;
		state.w156 = state.w157 ^ state.w156;
		state.w157 = state.w43 & state.w156;
		state.w150 = state.w83 | state.w158;
		state.w150 = state.w150 & ~state.w43;
		state.w150 = state.w156 ^ state.w150;
		state.w156 = state.w79 & ~state.w83;
		state.w152 = state.w156 & ~state.w154;
		state.w15 = state.w152 & ~state.w78;
		state.w152 = state.w78 | state.w152;
		state.w159 = state.w83 | state.w159;
		state.w159 = state.w160 ^ state.w159;
		state.w157 = state.w159 ^ state.w157;
		state.w159 = state.w79 | state.w83;
		state.w146 = state.w154 | state.w159;
		state.w129 = state.w78 | state.w159;
		state.w129 = state.w159 ^ state.w129;
		state.w64 = state.w159 & ~state.w154;
		state.w64 = state.w79 ^ state.w64;
		state.w42 = state.w64 ^ state.w42;
		state.w42 = state.w155 | state.w42;
		state.w64 = state.w159 & ~state.w154;
		state.w20 = state.w159 & ~state.w154;
		state.w140 = state.w159 & ~state.w83;
		state.w72 = state.w154 | state.w140;
		state.w72 = state.w151 ^ state.w72;
		state.w94 = state.w159 & ~state.w154;
		state.w94 = state.w78 | state.w94;
		state.w161 = state.w83 & state.w161;
		state.w161 = state.w43 & ~state.w161;
		state.w98 = state.w79 & state.w83;
		state.w23 = state.w98 & ~state.w154;
		state.w23 = state.w83 ^ state.w23;
		state.w11 = state.w78 | state.w23;
		state.w23 = state.w23 & state.w78;
		state.w23 = state.w83 ^ state.w23;
		state.w23 = state.w155 | state.w23;
		state.w101 = state.w83 & ~state.w98;
		state.w65 = state.w154 | state.w101;
		state.w65 = state.w159 ^ state.w65;
		state.w152 = state.w65 ^ state.w152;
		state.w91 = state.w152 ^ state.w91;
		state.w20 = state.w101 ^ state.w20;
		state.w76 = state.w20 ^ state.w76;
		state.w76 = state.w76 & ~state.w155;
		state.w76 = state.w129 ^ state.w76;
		state.w76 = state.w112 & ~state.w76;
		state.w15 = state.w98 ^ state.w15;
		state.w129 = state.w98 & ~state.w154;
		state.w129 = state.w156 ^ state.w129;
		state.w156 = state.w154 | state.w83;
		state.w156 = state.w159 ^ state.w156;
		state.w156 = state.w78 & ~state.w156;
		state.w156 = state.w83 ^ state.w156;
		state.w156 = state.w156 & ~state.w155;
		state.w162 = state.w162 & ~state.w83;
		state.w163 = state.w83 & state.w163;
		state.w163 = state.w164 ^ state.w163;
		state.w163 = state.w43 & state.w163;
		state.w163 = state.w165 ^ state.w163;
		state.w163 = state.w78 | state.w163;
		state.w163 = state.w157 ^ state.w163;
		// w48 is replaced. The selector pattern from the early block is used again with this new
		// value in the w163 steps that follow and in the final block after w53 is set.
		state.w48 = state.w163 ^ state.w48;
		state.w163 = state.w48 & ~state.w25;
		state.w163 = state.w56 ^ state.w163;
		state.w163 = state.w59 | state.w163;
		state.w157 = state.w48 & ~state.w17;
		state.w165 = state.w79 ^ state.w83;
		state.w164 = state.w165 & ~state.w154;
		state.w164 = state.w98 ^ state.w164;
		state.w11 = state.w164 ^ state.w11;
		state.w23 = state.w11 ^ state.w23;
		state.w146 = state.w165 ^ state.w146;
		state.w94 = state.w146 ^ state.w94;
		state.w42 = state.w94 ^ state.w42;
		state.w76 = state.w42 ^ state.w76;
		// w166 is set and paired with w26, w137 and the combinations built from them, so those
		// words must already hold their w26 and w137 values here.
		state.w166 = state.w76 ^ state.w166;
		state.w76 = state.w166 & state.w26;
		state.w76 = state.w26 ^ state.w76;
		state.w42 = state.w60 ^ state.w166;
		state.w94 = state.w166 & state.w26;
		state.w94 = state.w137 ^ state.w94;
		state.w146 = state.w166 & state.w51;
		state.w11 = state.w166 & ~state.w26;
		state.w11 = state.w26 ^ state.w11;
		state.w164 = state.w166 & state.w137;
		state.w164 = state.w51 ^ state.w164;
		state.w98 = state.w166 & state.w19;
		state.w98 = state.w80 ^ state.w98;
		state.w80 = state.w166 & state.w80;
		state.w80 = state.w96 ^ state.w80;
		state.w159 = state.w166 & ~state.w62;
		state.w159 = state.w51 ^ state.w159;
		state.w20 = state.w166 & ~state.w26;
		state.w20 = state.w137 ^ state.w20;
		state.w101 = state.w166 & ~state.w26;
		state.w101 = state.w19 ^ state.w101;
		state.w152 = state.w166 & state.w62;
		state.w152 = state.w62 ^ state.w152;
		state.w65 = state.w166 & ~state.w60;
		state.w65 = state.w96 ^ state.w65;
		state.w96 = state.w166 & state.w26;
		state.w96 = state.w19 ^ state.w96;
		state.w19 = state.w165 & ~state.w154;
		state.w19 = state.w151 ^ state.w19;
		state.w111 = state.w19 ^ state.w111;
		state.w111 = state.w111 & ~state.w155;
		state.w111 = state.w112 & ~state.w111;
		state.w19 = state.w78 | state.w165;
		state.w19 = state.w148 ^ state.w19;
		state.w19 = state.w19 & ~state.w155;
		state.w19 = state.w15 ^ state.w19;
		state.w19 = state.w112 & state.w19;
		state.w19 = state.w91 ^ state.w19;
		state.w167 = state.w19 ^ state.w167;
		state.w64 = state.w165 ^ state.w64;
		state.w64 = state.w78 | state.w64;
		state.w64 = state.w72 ^ state.w64;
		state.w156 = state.w64 ^ state.w156;
		state.w111 = state.w156 ^ state.w111;
		// w145 takes in the new value. Earlier OR steps with w145 used its incoming value, and
		// none follow, so this is its final state for the call.
		state.w145 = state.w111 ^ state.w145;
		state.w168 = state.w168 & ~state.w83;
		state.w169 = state.w83 & state.w169;
		state.w169 = state.w43 & state.w169;
		state.w170 = state.w83 & ~state.w170;
		state.w170 = state.w171 ^ state.w170;
		state.w170 = state.w43 & state.w170;
		state.w170 = state.w162 ^ state.w170;
		state.w170 = state.w78 | state.w170;
		state.w172 = state.w83 & state.w172;
		state.w172 = state.w173 ^ state.w172;
		state.w172 = state.w43 & state.w172;
		state.w172 = state.w168 ^ state.w172;
		state.w172 = state.w78 | state.w172;
		state.w172 = state.w150 ^ state.w172;
		// w86 is replaced only after every use of the old selector above. Any step that reads w86
		// and is moved below this point would see the new word.
		state.w86 = state.w172 ^ state.w86;
		state.w172 = state.w78 | state.w83;
		state.w172 = state.w129 ^ state.w172;
		state.w172 = state.w155 | state.w172;
		state.w174 = state.w83 & ~state.w174;
		state.w174 = state.w175 ^ state.w174;
		state.w175 = state.w154 | state.w83;
		state.w175 = state.w78 | state.w175;
		state.w175 = state.w140 ^ state.w175;
		state.w172 = state.w175 ^ state.w172;
		state.w172 = state.w112 & ~state.w172;
		state.w172 = state.w23 ^ state.w172;
		// w105 is set and combined with w38 and w135. Example for a bit with w105 = 1, w38 = 0,
		// w135 = 0: w175 = 1, w140 = 1, w129 = 1, w150 = 1, w168 = 0, w171 = 1.
		state.w105 = state.w172 ^ state.w105;
		state.w172 = state.w38 | state.w105;
		state.w23 = state.w135 | state.w172;
		state.w172 = state.w135 | state.w172;
		state.w172 = state.w105 ^ state.w172;
		state.w175 = state.w105 ^ state.w38;
		state.w140 = state.w135 | state.w175;
		state.w129 = state.w175 & ~state.w135;
		state.w150 = state.w175 ^ state.w135;
		state.w168 = state.w38 & ~state.w105;
		state.w173 = state.w38 & ~state.w168;
		state.w173 = state.w135 | state.w173;
		state.w173 = state.w168 ^ state.w173;
		state.w21 = state.w168 ^ state.w21;
		state.w129 = state.w168 ^ state.w129;
		state.w162 = state.w105 & state.w38;
		state.w162 = state.w162 ^ state.w135;
		state.w171 = state.w105 & ~state.w38;
		state.w111 = state.w38 | state.w171;
		state.w140 = state.w111 ^ state.w140;
		state.w111 = state.w111 & ~state.w135;
		state.w111 = state.w105 ^ state.w111;
		state.w156 = state.w135 | state.w171;
		state.w156 = state.w175 ^ state.w156;
		state.w175 = state.w171 & ~state.w135;
		state.w14 = state.w171 ^ state.w14;
		state.w176 = state.w83 & ~state.w176;
		state.w176 = state.w128 ^ state.w176;
		state.w176 = state.w43 & ~state.w176;
		state.w176 = state.w174 ^ state.w176;
		state.w170 = state.w176 ^ state.w170;
		// w28 is replaced. The early w27 step read the old w28; the steps below use the new one
		// with w123 as a mask.
		state.w28 = state.w170 ^ state.w28;
		state.w172 = state.w172 & ~state.w28;
		state.w172 = state.w150 ^ state.w172;
		state.w170 = state.w84 & state.w28;
		state.w170 = state.w0 ^ state.w170;
		state.w170 = state.w123 & ~state.w170;
		state.w111 = state.w28 | state.w111;
		state.w1 = state.w28 & ~state.w1;
		state.w1 = state.w140 ^ state.w1;
		state.w84 = state.w84 & state.w28;
		state.w84 = state.w23 ^ state.w84;
		state.w170 = state.w84 ^ state.w170;
		state.w84 = state.w168 & ~state.w28;
		state.w84 = state.w168 ^ state.w84;
		state.w84 = state.w123 & ~state.w84;
		state.w84 = state.w1 ^ state.w84;
		state.w156 = state.w28 & ~state.w156;
		state.w156 = state.w150 ^ state.w156;
		state.w0 = state.w28 & ~state.w0;
		state.w0 = state.w129 ^ state.w0;
		state.w0 = state.w123 & ~state.w0;
		state.w0 = state.w111 ^ state.w0;
		state.w168 = state.w28 & ~state.w168;
		state.w168 = state.w105 ^ state.w168;
		state.w168 = state.w123 & ~state.w168;
		state.w168 = state.w172 ^ state.w168;
		state.w173 = state.w173 ^ state.w28;
		state.w172 = state.w28 & ~state.w162;
		state.w172 = state.w105 ^ state.w172;
		state.w172 = state.w172 & state.w123;
		state.w172 = state.w173 ^ state.w172;
		state.w162 = state.w28 | state.w162;
		state.w162 = state.w150 ^ state.w162;
		state.w162 = state.w123 & ~state.w162;
		state.w150 = state.w38 | state.w28;
		state.w14 = state.w14 & state.w28;
		state.w14 = state.w21 ^ state.w14;
		state.w14 = state.w123 & ~state.w14;
		state.w14 = state.w156 ^ state.w14;
		state.w156 = state.w28 & ~state.w38;
		state.w175 = state.w175 & state.w28;
		state.w175 = state.w38 ^ state.w175;
		state.w162 = state.w175 ^ state.w162;
		state.w175 = state.w28 & ~state.w38;
		state.w177 = state.w83 & state.w177;
		state.w177 = state.w178 ^ state.w177;
		state.w169 = state.w177 ^ state.w169;
		state.w169 = state.w169 & ~state.w78;
		state.w160 = state.w83 & ~state.w160;
		state.w160 = state.w179 ^ state.w160;
		state.w161 = state.w160 ^ state.w161;
		state.w169 = state.w161 ^ state.w169;
		state.w169 = state.w169 ^ state.w142;
		state.w143 = state.w142 & ~state.w143;
		state.w143 = state.w141 ^ state.w143;
		state.w139 = state.w143 ^ state.w139;
		state.w138 = state.w139 ^ state.w138;
		state.w13 = state.w138 ^ state.w13;
		// w180 is set and combined with w121, w79 and w6, again masked by w41 and w112, to build
		// w103 and w32.
		state.w180 = state.w13 ^ state.w180;
		state.w13 = state.w121 & ~state.w180;
		state.w138 = state.w79 & state.w13;
		state.w139 = state.w180 & state.w121;
		state.w141 = state.w79 & state.w139;
		state.w141 = state.w13 ^ state.w141;
		state.w141 = state.w6 | state.w141;
		state.w13 = state.w121 | state.w180;
		state.w13 = state.w79 & ~state.w13;
		state.w13 = state.w13 & state.w6;
		state.w13 = state.w99 ^ state.w13;
		state.w99 = state.w180 & ~state.w121;
		state.w142 = state.w79 & state.w99;
		state.w142 = state.w99 ^ state.w142;
		state.w142 = state.w142 & state.w6;
		state.w138 = state.w99 ^ state.w138;
		state.w161 = state.w6 | state.w138;
		state.w138 = state.w138 & state.w6;
		state.w99 = state.w121 | state.w99;
		state.w160 = state.w79 & state.w99;
		state.w160 = state.w139 ^ state.w160;
		state.w138 = state.w160 ^ state.w138;
		state.w99 = state.w99 ^ state.w79;
		state.w99 = state.w6 & state.w99;
		state.w99 = state.w74 ^ state.w99;
		state.w99 = state.w41 & ~state.w99;
		state.w74 = state.w180 & ~state.w6;
		state.w74 = state.w119 ^ state.w74;
		state.w74 = state.w41 & ~state.w74;
		state.w74 = state.w138 ^ state.w74;
		state.w74 = state.w74 & ~state.w112;
		state.w138 = state.w180 ^ state.w121;
		state.w58 = state.w138 ^ state.w58;
		state.w58 = state.w41 & state.w58;
		state.w58 = state.w13 ^ state.w58;
		state.w13 = state.w79 & ~state.w138;
		state.w13 = state.w121 ^ state.w13;
		state.w119 = state.w6 | state.w13;
		state.w13 = state.w6 | state.w13;
		state.w160 = state.w79 & ~state.w138;
		state.w160 = state.w180 ^ state.w160;
		state.w13 = state.w160 ^ state.w13;
		state.w13 = state.w41 & ~state.w13;
		state.w13 = state.w161 ^ state.w13;
		state.w13 = state.w13 & ~state.w112;
		state.w161 = state.w79 & ~state.w138;
		state.w161 = state.w6 | state.w161;
		state.w139 = state.w79 & ~state.w180;
		state.w139 = state.w138 ^ state.w139;
		state.w139 = state.w139 ^ state.w6;
		state.w61 = state.w180 ^ state.w61;
		state.w141 = state.w61 ^ state.w141;
		state.w82 = state.w141 ^ state.w82;
		state.w13 = state.w82 ^ state.w13;
		// w103 is replaced after all its uses as a mask above. The w94 step that follows is the
		// only one that reads the new value.
		state.w103 = state.w13 ^ state.w103;
		state.w94 = state.w94 & ~state.w103;
		state.w13 = state.w41 & state.w61;
		state.w13 = state.w139 ^ state.w13;
		state.w74 = state.w13 ^ state.w74;
		// w32 is set, and together with the new w28 and w38 it produces another full set of two-
		// and three-input combinations. Example for w32 = 1, w28 = 0, w38 = 0: w74 = 1, w139 = 1,
		// w111 = 0, w173 = 1.
		state.w32 = state.w74 ^ state.w32;
		state.w74 = state.w32 ^ state.w28;
		state.w13 = state.w38 | state.w32;
		state.w13 = state.w74 ^ state.w13;
		state.w139 = state.w32 & ~state.w28;
		state.w82 = state.w139 & ~state.w38;
		state.w141 = state.w139 & ~state.w38;
		state.w179 = state.w28 | state.w139;
		state.w177 = state.w179 & ~state.w38;
		state.w178 = state.w179 & ~state.w38;
		state.w178 = state.w28 ^ state.w178;
		state.w175 = state.w139 ^ state.w175;
		state.w21 = state.w139 & ~state.w38;
		state.w21 = state.w28 ^ state.w21;
		state.w173 = state.w32 | state.w28;
		state.w150 = state.w173 ^ state.w150;
		state.w173 = state.w32 & ~state.w38;
		state.w111 = state.w28 & ~state.w32;
		state.w141 = state.w111 ^ state.w141;
		state.w129 = state.w28 & ~state.w111;
		state.w177 = state.w129 ^ state.w177;
		state.w1 = state.w38 | state.w129;
		state.w1 = state.w111 ^ state.w1;
		state.w23 = state.w111 & ~state.w38;
		state.w23 = state.w179 ^ state.w23;
		state.w179 = state.w111 ^ state.w38;
		state.w140 = state.w32 & ~state.w38;
		state.w140 = state.w32 ^ state.w140;
		state.w176 = state.w32 & state.w28;
		state.w176 = state.w176 & ~state.w38;
		state.w176 = state.w129 ^ state.w176;
		state.w119 = state.w61 ^ state.w119;
		state.w119 = state.w41 & state.w119;
		state.w161 = state.w61 ^ state.w161;
		state.w119 = state.w161 ^ state.w119;
		state.w119 = state.w119 | state.w112;
		state.w119 = state.w58 ^ state.w119;
		state.w181 = state.w119 ^ state.w181;
		state.w119 = state.w79 & state.w180;
		state.w119 = state.w138 ^ state.w119;
		state.w138 = state.w6 & state.w119;
		state.w138 = state.w61 ^ state.w138;
		state.w99 = state.w138 ^ state.w99;
		state.w119 = state.w6 & ~state.w119;
		state.w119 = state.w160 ^ state.w119;
		state.w119 = state.w41 & state.w119;
		state.w119 = state.w142 ^ state.w119;
		state.w119 = state.w112 | state.w119;
		state.w119 = state.w99 ^ state.w119;
		// w53 is replaced. This final block pairs it with w136, w17, w18 and w56 and selects by
		// the new w48. For example, the first three steps reduce to w48 & ~(w136 & ~w53).
		state.w53 = state.w119 ^ state.w53;
		state.w119 = state.w53 & state.w136;
		state.w119 = state.w136 ^ state.w119;
		state.w119 = state.w48 & ~state.w119;
		state.w99 = state.w53 & state.w17;
		state.w99 = state.w136 ^ state.w99;
		state.w142 = state.w48 & ~state.w99;
		state.w99 = state.w48 & ~state.w99;
		state.w160 = state.w136 ^ state.w53;
		state.w160 = state.w48 & ~state.w160;
		state.w138 = state.w53 & state.w114;
		state.w138 = state.w114 ^ state.w138;
		state.w61 = state.w48 & ~state.w53;
		state.w58 = state.w53 & state.w136;
		state.w58 = state.w25 ^ state.w58;
		state.w58 = state.w48 & ~state.w58;
		state.w161 = state.w53 & ~state.w17;
		state.w161 = state.w18 ^ state.w161;
		state.w61 = state.w161 ^ state.w61;
		state.w119 = state.w161 ^ state.w119;
		state.w119 = state.w119 & ~state.w59;
		state.w161 = state.w53 & ~state.w136;
		state.w161 = state.w18 ^ state.w161;
		state.w161 = state.w48 & state.w161;
		state.w129 = state.w53 & state.w18;
		state.w129 = state.w18 ^ state.w129;
		state.w174 = state.w53 & ~state.w18;
		state.w174 = state.w56 ^ state.w174;
		state.w160 = state.w174 ^ state.w160;
		state.w160 = state.w160 & ~state.w59;
		state.w102 = state.w53 & ~state.w102;
		state.w102 = state.w102 & ~state.w48;
		state.w102 = state.w59 | state.w102;
		state.w102 = state.w61 ^ state.w102;
		state.w61 = state.w53 & state.w56;
		state.w61 = state.w25 ^ state.w61;
		state.w61 = state.w48 & ~state.w61;
		state.w174 = state.w53 & state.w136;
		state.w174 = state.w48 & ~state.w174;
		state.w174 = state.w138 ^ state.w174;
		state.w174 = state.w174 & ~state.w59;
		state.w171 = state.w53 & ~state.w18;
		state.w171 = state.w136 ^ state.w171;
		state.w157 = state.w171 ^ state.w157;
		// The last update folds w157 into w163. The method ends here, and every field assigned
		// above keeps its new value in state for whatever reads it next.
		state.w163 = state.w157 ^ state.w163;
	}
}
