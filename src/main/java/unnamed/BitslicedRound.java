/*
 * Applies one fixed boolean network, written as straight-line AND, OR, XOR and AND-NOT
 * assignments, to the words held in a CipherState, and rewrites those words in place. The state
 * object is supplied at construction and kept in a field. Each transform call reads and overwrites
 * that object's words, so the caller's own state object carries the result, and a second call
 * starts from what the first left behind. The order of the assignments is the data flow: many
 * words act as scratch registers that are overwritten and later recomputed, while others are
 * updated by XOR and then read by later steps. No branch or array index depends on the values
 * being processed.
 */
package unnamed;

/**
 * The only behaviour is the transform method, which works entirely through the referenced state;
 * the class keeps no words of its own.
 */
final class BitslicedRound implements BlockTransform {

    /**
     * Reference to the state object whose words transform reads and writes. It is shared with
     * whoever supplied it, so every change is visible to them. There is no locking, so two threads
     * running transform on the same state at once would interleave the assignments.
     */
    private CipherState state;

    /**
     * Stores the state reference as given, without copying. A null state is accepted here and only
     * fails later, with a NullPointerException on the first field access in transform.
     */
    private BitslicedRound(CipherState state) {
        this.state = state;
    }

    /**
     * Package-level constructor that forwards only the state to the private constructor, so the
     * resulting object behaves exactly like one built from the state alone.
     */
    BitslicedRound(CipherState state, byte marker) {
        this(state);
    }

    /**
     * Evaluates a fixed bitsliced boolean network in place over the state's slice words.
     * The array arguments are not used.
     */    
    @Override
    public final void transform(byte[] plaintext, byte[] ciphertext) {
        // Each assignment reads the words as they stand after every earlier line, so swapping any
        // two lines that touch a common word changes the result. Every operator acts bit by bit,
        // so each bit position of the words is evaluated independently of its neighbours. These
        // first steps fold s120 and s25 into s160, then fold the new s160 into s148.
        state.s160 = state.s120^state.s160;
        state.s160 = state.s160^state.s25;
        state.s148 = state.s160^state.s148;
        // The product s25 & s121 is XORed with the old s150. This must happen before the next
        // line, which reassigns s150 and would otherwise lose the value read here.
        state.s121 = state.s25&state.s121;
        state.s121 = state.s150^state.s121;
        // s150 now becomes a scratch word holding s1 ^ s55. The following lines derive s160 and
        // the s120 chain from it.
        state.s150 = state.s1^state.s55;
        state.s160 = state.s150^state.s39;
        // (s39 | s150) ^ s150 equals s39 & ~s150. For example, with s39 = 1100 and s150 = 1010,
        // the OR is 1110 and the XOR gives 0100. The result is folded into s73 on the next line.
        state.s120 = state.s39|state.s150;
        state.s120 = state.s150^state.s120;
        state.s73 = state.s120^state.s73;
        // The previous s120 was just consumed by the fold into s73, so s39 | s150 is computed
        // again before being masked with the complement of s63.
        state.s120 = state.s39|state.s150;
        state.s120 = state.s120&(~state.s63);
        state.s120 = state.s155^state.s120;
        state.s145 = state.s120^state.s145;
        // s120 is reused once more. Each step of this chain reads the previous s120, alternating
        // AND-NOT, XOR and OR, until the result absorbs s73. That read of s73 must come before the
        // next line reassigns s73 to s1 ^ s17.
        state.s120 = state.s1&(~state.s39);
        state.s120 = state.s55^state.s120;
        state.s120 = state.s63|state.s120;
        state.s120 = state.s138^state.s120;
        state.s120 = state.s47|state.s120;
        state.s120 = state.s73^state.s120;
        state.s73 = state.s1^state.s17;
        state.s73 = state.s73&state.s25;
        state.s73 = state.s147^state.s73;
        state.s73 = state.s63&(~state.s73);
        state.s73 = state.s121^state.s73;
        // Two chained folds follow: s99 takes in the computed s73, then s26 takes in the new s99.
        // The updated s26 and s42 then give s26 & ~s42 and s42 | s26, stored in s99 and s73 for
        // the later s4 block.
        state.s99 = state.s73^state.s99;
        state.s26 = state.s99^state.s26;
        state.s99 = state.s26&(~state.s42);
        state.s73 = state.s42|state.s26;
        // s147 = s55 & s1 is an intermediate shared by several chains. It feeds s138 and s135 here
        // and s91 below, and it is rewritten further down into s55 & ~s1.
        state.s147 = state.s55&state.s1;
        state.s138 = state.s147&state.s63;
        state.s138 = state.s141^state.s138;
        state.s138 = state.s138&(~state.s47);
        state.s135 = state.s147^state.s135;
        state.s70 = state.s135^state.s70;
        state.s70 = state.s47|state.s70;
        state.s135 = state.s147&(~state.s39);
        state.s135 = state.s150^state.s135;
        state.s135 = state.s63|state.s135;
        state.s135 = state.s160^state.s135;
        // s85 is updated, ORed with s31 and XORed with s72, and the result is folded into s58. The
        // new s58 immediately masks s42 and s26 on the next two lines, so it must be updated
        // first.
        state.s85 = state.s135^state.s85;
        state.s85 = state.s85|state.s31;
        state.s85 = state.s72^state.s85;
        state.s58 = state.s85^state.s58;
        state.s85 = state.s42&(~state.s58);
        state.s72 = state.s26&(~state.s58);
        state.s135 = state.s39|state.s147;
        state.s135 = state.s91^state.s135;
        // (s147 & ~s39) ^ s147 equals s147 & s39. With s147 = 1100 and s39 = 1010, the AND-NOT
        // gives 0100 and the XOR gives 1000. s91 keeps this value until it is folded into the s10
        // chain.
        state.s91 = state.s147&(~state.s39);
        state.s91 = state.s147^state.s91;
        state.s150 = state.s91&(~state.s63);
        state.s150 = state.s89^state.s150;
        state.s138 = state.s150^state.s138;
        state.s138 = state.s138|state.s31;
        state.s138 = state.s120^state.s138;
        // s60 takes in the accumulated s138 chain. From here to the update of s66, the new s60 is
        // combined with s6, s38 and s14 to build the intermediates that the s30 block later
        // finishes.
        state.s60 = state.s138^state.s60;
        state.s138 = state.s6&state.s60;
        state.s120 = state.s6&(~state.s60);
        state.s120 = state.s120&state.s14;
        state.s120 = state.s60^state.s120;
        state.s111 = state.s60^state.s111;
        state.s150 = state.s60&(~state.s38);
        // s89 and the next value of s150 both receive s6 & s150. The copy in s89 matters because
        // s150 is immediately XORed with s60, and s89 is read again only once s30 has been
        // updated.
        state.s89 = state.s6&state.s150;
        state.s150 = state.s6&state.s150;
        state.s150 = state.s60^state.s150;
        state.s161 = state.s150^state.s161;
        state.s150 = state.s150&(~state.s14);
        state.s150 = state.s60^state.s150;
        state.s141 = state.s38&(~state.s60);
        state.s155 = state.s6&state.s141;
        state.s155 = state.s141^state.s155;
        state.s155 = state.s155&(~state.s14);
        state.s141 = state.s6&state.s141;
        state.s141 = state.s14&(~state.s141);
        state.s141 = state.s111^state.s141;
        // s111 serves as scratch: first s38 | s60, then s38 & s60. It keeps that last value until
        // the updated s30 masks it out further down.
        state.s111 = state.s38|state.s60;
        state.s106 = state.s6&(~state.s111);
        state.s138 = state.s111^state.s138;
        state.s138 = state.s14&(~state.s138);
        state.s132 = state.s111&(~state.s60);
        state.s132 = state.s6&(~state.s132);
        state.s132 = state.s111^state.s132;
        state.s111 = state.s38&state.s60;
        state.s97 = state.s111^state.s6;
        state.s97 = state.s14|state.s97;
        state.s108 = state.s60&(~state.s111);
        state.s110 = state.s6&(~state.s108);
        state.s66 = state.s110&state.s14;
        state.s110 = state.s14|state.s110;
        state.s110 = state.s159^state.s110;
        state.s108 = state.s6&(~state.s108);
        state.s108 = state.s111^state.s108;
        state.s97 = state.s108^state.s97;
        state.s92 = state.s111^state.s92;
        state.s92 = state.s14&state.s92;
        state.s92 = state.s159^state.s92;
        // s159 becomes s38 ^ s60. A few lines later it is XORed with s6 to give s38 ^ s60 ^ s6,
        // which is folded into s66.
        state.s159 = state.s38^state.s60;
        state.s136 = state.s6&(~state.s159);
        state.s136 = state.s111^state.s136;
        state.s138 = state.s136^state.s138;
        state.s159 = state.s159^state.s6;
        state.s66 = state.s159^state.s66;
        // This chain starts from s91, which still holds s147 & s39. It is ORed with s47, XORed
        // with s109, masked by the complement of s31, combined with s145 and folded into s10.
        state.s157 = state.s91^state.s157;
        state.s157 = state.s47|state.s157;
        state.s157 = state.s109^state.s157;
        state.s157 = state.s157&(~state.s31);
        state.s157 = state.s145^state.s157;
        state.s10 = state.s157^state.s10;
        // s147 is rewritten as s55 & ~s147. Since s147 still held s55 & s1, the result is s55 &
        // ~s1; for s55 = 1100 and s1 = 1010 that is 0100.
        state.s147 = state.s55&(~state.s147);
        state.s147 = state.s39|state.s147;
        state.s147 = state.s154^state.s147;
        state.s154 = state.s63&(~state.s147);
        state.s154 = state.s160^state.s154;
        state.s64 = state.s154^state.s64;
        state.s147 = state.s147&(~state.s63);
        state.s147 = state.s135^state.s147;
        state.s70 = state.s147^state.s70;
        state.s70 = state.s70&(~state.s31);
        state.s70 = state.s64^state.s70;
        // s8 is updated here and, together with s32, drives the following block. The products s8 &
        // s32 and s8 & ~s32 are written into several words, because each copy is later rewritten
        // along its own chain.
        state.s8 = state.s70^state.s8;
        state.s70 = state.s8&(~state.s32);
        state.s64 = state.s8&state.s32;
        state.s147 = state.s64&(~state.s24);
        state.s135 = state.s64&(~state.s24);
        state.s154 = state.s8&state.s32;
        state.s160 = state.s8&(~state.s32);
        // (s8 & ~s32) ^ s32 equals s8 | s32. Where a bit of s32 is 1 the XOR yields 1, and where
        // it is 0 the AND term passes s8 through unchanged.
        state.s160 = state.s32^state.s160;
        state.s157 = state.s8&state.s32;
        state.s145 = state.s8&(~state.s32);
        // s109 = s9 & ~s1 starts a chain through s126 and s151 that ends in s30. It uses the value
        // of s9 from before s9's own update further down.
        state.s109 = state.s9&(~state.s1);
        state.s126 = state.s109^state.s126;
        state.s126 = state.s126&(~state.s63);
        state.s126 = state.s121^state.s126;
        state.s151 = state.s126^state.s151;
        state.s30 = state.s151^state.s30;
        // The updated s30 now ORs into or masks intermediates left by the s60 block, namely s89,
        // s132, s155 and later s111, s138, s161, s110 and s150. This joins the two stages.
        state.s89 = state.s30|state.s89;
        state.s89 = state.s120^state.s89;
        state.s132 = state.s30|state.s132;
        state.s132 = state.s108^state.s132;
        state.s155 = state.s30|state.s155;
        state.s155 = state.s97^state.s155;
        state.s143 = state.s30^state.s143;
        // s97 keeps s0 | s30 for later use, and s108 derives s0 & ~s30 from it. The pair after
        // that, (s54 & ~s97) ^ s97, equals s54 | s97.
        state.s97 = state.s0|state.s30;
        state.s108 = state.s97&(~state.s30);
        state.s120 = state.s54&(~state.s108);
        state.s120 = state.s0^state.s120;
        state.s151 = state.s54&(~state.s97);
        state.s151 = state.s97^state.s151;
        state.s126 = state.s54&(~state.s97);
        state.s121 = state.s0&state.s30;
        state.s91 = state.s54&state.s121;
        state.s91 = state.s0^state.s91;
        state.s159 = state.s54&state.s121;
        state.s136 = state.s54&state.s121;
        state.s136 = state.s30^state.s136;
        state.s81 = state.s0&(~state.s30);
        state.s126 = state.s81^state.s126;
        // The product s54 & s81 is placed in s119, s87, s96, s163 and s81 itself. The copies then
        // diverge as s119, s87, s96 and s163 are each XORed with a different term before use.
        state.s119 = state.s54&state.s81;
        state.s77 = state.s81^state.s54;
        state.s87 = state.s54&state.s81;
        state.s87 = state.s30^state.s87;
        state.s96 = state.s54&state.s81;
        state.s163 = state.s54&state.s81;
        state.s163 = state.s121^state.s163;
        state.s81 = state.s54&state.s81;
        state.s111 = state.s111&(~state.s30);
        state.s111 = state.s106^state.s111;
        state.s106 = state.s54&state.s30;
        state.s106 = state.s121^state.s106;
        state.s164 = state.s30&(~state.s0);
        state.s119 = state.s164^state.s119;
        state.s164 = state.s54&state.s164;
        state.s138 = state.s30|state.s138;
        state.s138 = state.s141^state.s138;
        state.s141 = state.s54&state.s30;
        state.s141 = state.s0^state.s141;
        state.s161 = state.s161&(~state.s30);
        state.s161 = state.s92^state.s161;
        state.s110 = state.s110&(~state.s30);
        state.s110 = state.s66^state.s110;
        // s66 is reassigned to s0 ^ s30 only after the fold into s110 has read its previous value.
        // Its AND-NOT with s54 and its XOR follow directly.
        state.s66 = state.s0^state.s30;
        state.s92 = state.s54&(~state.s66);
        state.s164 = state.s66^state.s164;
        state.s96 = state.s66^state.s96;
        state.s66 = state.s54&(~state.s66);
        state.s66 = state.s0^state.s66;
        state.s150 = state.s150&(~state.s30);
        state.s150 = state.s83^state.s150;
        // s109 still holds s9 & ~s1 here. It is folded through s67 and s122 into s95, which is
        // then masked by the complement of s33, updated by s13 and folded into s40.
        state.s67 = state.s109^state.s67;
        state.s122 = state.s67^state.s122;
        state.s95 = state.s122^state.s95;
        state.s95 = state.s33&(~state.s95);
        state.s95 = state.s13^state.s95;
        state.s40 = state.s95^state.s40;
        // s24 & ~s40 goes to both s95 and s13, and s40 | s24 goes to both s122 and s67. These
        // copies are the starting values for chains that resume only after s2 has been updated.
        state.s95 = state.s24&(~state.s40);
        state.s13 = state.s24&(~state.s40);
        state.s122 = state.s40|state.s24;
        state.s67 = state.s40|state.s24;
        // (s17 | s1) ^ s1 equals s17 & ~s1; for s17 = 1100 and s1 = 1010 this gives 0100. The
        // result is then masked by s25 and carried through s156 and s90 into s12.
        state.s109 = state.s17|state.s1;
        state.s109 = state.s1^state.s109;
        state.s109 = state.s109&state.s25;
        state.s109 = state.s156^state.s109;
        state.s90 = state.s109^state.s90;
        state.s90 = state.s33&(~state.s90);
        state.s90 = state.s148^state.s90;
        state.s12 = state.s90^state.s12;
        // This chain reads s2 as it was before s2's own update further down. It continues through
        // s80 and s124 and is folded into s37.
        state.s104 = state.s104&(~state.s2);
        state.s104 = state.s139^state.s104;
        state.s80 = state.s104^state.s80;
        state.s80 = state.s56|state.s80;
        state.s80 = state.s124^state.s80;
        state.s37 = state.s80^state.s37;
        // s37 selects word by word in the pairs that follow. The form s37 & x followed by an XOR
        // with y yields y ^ x where a bit of s37 is 1, and y where it is 0. The form s37 & ~x
        // yields y ^ ~x or y in the same way.
        state.s68 = state.s37&state.s68;
        state.s68 = state.s18^state.s68;
        state.s68 = state.s68|state.s61;
        state.s18 = state.s37&state.s75;
        state.s18 = state.s65^state.s18;
        state.s18 = state.s130|state.s18;
        state.s140 = state.s37&state.s140;
        state.s140 = state.s94^state.s140;
        state.s78 = state.s37&(~state.s78);
        state.s78 = state.s128^state.s78;
        state.s74 = state.s37&state.s74;
        state.s74 = state.s76^state.s74;
        state.s74 = state.s74|state.s61;
        state.s76 = state.s37&(~state.s118);
        state.s76 = state.s79^state.s76;
        state.s18 = state.s76^state.s18;
        state.s75 = state.s37&state.s75;
        state.s75 = state.s144^state.s75;
        state.s75 = state.s130|state.s75;
        state.s125 = state.s37&state.s125;
        state.s125 = state.s71^state.s125;
        state.s125 = state.s125&(~state.s61);
        state.s84 = state.s37&(~state.s84);
        state.s84 = state.s69^state.s84;
        state.s68 = state.s84^state.s68;
        // s16 takes in the s68 chain and, with s8, s32, s24 and s0, drives the block that follows.
        // s68, s69, s71 and s79 are reused as scratch here, because their values from the s37 run
        // were already read.
        state.s16 = state.s68^state.s16;
        state.s68 = state.s32&state.s16;
        state.s157 = state.s68^state.s157;
        state.s157 = state.s24|state.s157;
        state.s84 = state.s32&(~state.s68);
        state.s84 = state.s8&(~state.s84);
        state.s84 = state.s68^state.s84;
        state.s69 = state.s8&state.s68;
        state.s71 = state.s8&state.s16;
        state.s144 = state.s71&(~state.s24);
        state.s144 = state.s160^state.s144;
        state.s71 = state.s24|state.s71;
        state.s76 = state.s32&(~state.s16);
        state.s76 = state.s76^state.s8;
        state.s135 = state.s76^state.s135;
        // The s135 chain is masked by the complement of s0. Throughout this block, s24 and s0 act
        // as masks on products of s8, s16 and s32.
        state.s135 = state.s135&(~state.s0);
        state.s79 = state.s16&(~state.s32);
        state.s128 = state.s8&state.s79;
        state.s128 = state.s68^state.s128;
        state.s128 = state.s24|state.s128;
        state.s128 = state.s84^state.s128;
        state.s154 = state.s79^state.s154;
        state.s84 = state.s154&(~state.s24);
        state.s84 = state.s70^state.s84;
        state.s84 = state.s84&(~state.s0);
        state.s84 = state.s144^state.s84;
        state.s154 = state.s24&(~state.s154);
        state.s154 = state.s70^state.s154;
        state.s154 = state.s0|state.s154;
        state.s144 = state.s79&(~state.s0);
        // s79 keeps s16 & ~s32, ORed with s24, until it absorbs the s160 word later in the block
        // and is masked by the complement of s0.
        state.s79 = state.s79|state.s24;
        state.s68 = state.s16|state.s32;
        state.s94 = state.s68^state.s8;
        state.s157 = state.s94^state.s157;
        state.s94 = state.s68&(~state.s32);
        state.s145 = state.s94^state.s145;
        state.s65 = state.s145|state.s24;
        state.s65 = state.s64^state.s65;
        state.s65 = state.s65&(~state.s0);
        state.s145 = state.s145|state.s24;
        state.s145 = state.s76^state.s145;
        state.s154 = state.s145^state.s154;
        state.s145 = state.s8&(~state.s68);
        state.s145 = state.s68^state.s145;
        state.s145 = state.s24&(~state.s145);
        state.s145 = state.s160^state.s145;
        state.s144 = state.s145^state.s144;
        // s145 switches to s16 ^ s32 and then feeds s160, s71, s147 and s69 in turn, each of which
        // is finished and later folded elsewhere.
        state.s145 = state.s16^state.s32;
        state.s160 = state.s8&state.s145;
        state.s160 = state.s94^state.s160;
        state.s79 = state.s160^state.s79;
        state.s79 = state.s79&(~state.s0);
        state.s79 = state.s128^state.s79;
        state.s71 = state.s145^state.s71;
        state.s135 = state.s71^state.s135;
        state.s147 = state.s145^state.s147;
        state.s147 = state.s0|state.s147;
        state.s147 = state.s157^state.s147;
        state.s69 = state.s145^state.s69;
        state.s69 = state.s24&state.s69;
        state.s69 = state.s70^state.s69;
        state.s65 = state.s69^state.s65;
        // The s37-controlled selections resume here for s115, s118, s107 and s117. The s107
        // result, masked by the complement of s61 and combined with s78, is folded into s22.
        state.s115 = state.s37&state.s115;
        state.s115 = state.s131^state.s115;
        state.s75 = state.s115^state.s75;
        state.s118 = state.s37&(~state.s118);
        state.s118 = state.s133^state.s118;
        state.s118 = state.s118|state.s130;
        state.s107 = state.s37&(~state.s107);
        state.s107 = state.s114^state.s107;
        state.s107 = state.s107&(~state.s61);
        state.s107 = state.s78^state.s107;
        // s22 then gates results left by the s30 block. s111, s89, s132 and s161 are each combined
        // with it and folded into s29, s33, s51 and s55 respectively.
        state.s22 = state.s107^state.s22;
        state.s111 = state.s22&(~state.s111);
        state.s111 = state.s110^state.s111;
        state.s29 = state.s111^state.s29;
        state.s89 = state.s89&state.s22;
        state.s89 = state.s150^state.s89;
        state.s33 = state.s89^state.s33;
        state.s132 = state.s22&(~state.s132);
        state.s132 = state.s138^state.s132;
        state.s51 = state.s132^state.s51;
        state.s161 = state.s22&(~state.s161);
        state.s161 = state.s155^state.s161;
        state.s55 = state.s161^state.s55;
        state.s117 = state.s37&(~state.s117);
        state.s117 = state.s142^state.s117;
        state.s118 = state.s117^state.s118;
        // s59 & s118 followed by an XOR with s75 gives s75 ^ s118 where a bit of s59 is 1, and s75
        // where it is 0. The result is folded into s62.
        state.s117 = state.s59&state.s118;
        state.s117 = state.s75^state.s117;
        state.s62 = state.s117^state.s62;
        // s62 is the controlling word from here until s121 takes in s59. It is combined with the
        // products built from s0, s30 and s54, while s38 and s46 provide further masks.
        state.s117 = state.s163&(~state.s62);
        state.s117 = state.s66^state.s117;
        state.s117 = state.s38&(~state.s117);
        state.s66 = state.s120&(~state.s62);
        state.s66 = state.s136^state.s66;
        state.s97 = state.s97&(~state.s62);
        state.s97 = state.s91^state.s97;
        state.s97 = state.s38&(~state.s97);
        state.s87 = state.s87&(~state.s62);
        state.s87 = state.s120^state.s87;
        state.s91 = state.s62&(~state.s119);
        state.s91 = state.s121^state.s91;
        state.s151 = state.s151&(~state.s62);
        state.s151 = state.s30^state.s151;
        state.s97 = state.s151^state.s97;
        state.s97 = state.s46|state.s97;
        state.s151 = state.s120&(~state.s62);
        state.s151 = state.s163^state.s151;
        state.s151 = state.s38&state.s151;
        state.s141 = state.s62|state.s141;
        state.s141 = state.s77^state.s141;
        state.s151 = state.s141^state.s151;
        state.s97 = state.s151^state.s97;
        // s11 takes in the combined s97 and s151 chains. Both s97 and s151 are free to be reused
        // right afterwards.
        state.s11 = state.s97^state.s11;
        state.s65 = state.s65&(~state.s62);
        state.s65 = state.s154^state.s65;
        // s31 absorbs the s65 chain, and the new s31 is paired with s55 to give s65 = s31 | s55,
        // s151 = s31 & s55 and s136 = s31 ^ s55. s97 and s77 both hold s31 & ~s55, and s141 and
        // s142 both hold s55 & ~s31. These words are read again in the s39 block.
        state.s31 = state.s65^state.s31;
        state.s65 = state.s31|state.s55;
        state.s97 = state.s65&(~state.s55);
        state.s151 = state.s55&state.s31;
        state.s141 = state.s55&(~state.s151);
        state.s77 = state.s31&(~state.s55);
        state.s136 = state.s31^state.s55;
        state.s142 = state.s55&(~state.s31);
        state.s96 = state.s96&(~state.s62);
        state.s96 = state.s108^state.s96;
        state.s108 = state.s62|state.s164;
        state.s108 = state.s126^state.s108;
        state.s108 = state.s38&(~state.s108);
        state.s108 = state.s87^state.s108;
        state.s84 = state.s62|state.s84;
        state.s84 = state.s135^state.s84;
        state.s84 = state.s84^state.s130;
        state.s135 = state.s62&(~state.s0);
        state.s135 = state.s163^state.s135;
        state.s135 = state.s38&state.s135;
        state.s135 = state.s91^state.s135;
        state.s135 = state.s46|state.s135;
        state.s135 = state.s108^state.s135;
        // s9 takes in the s135 chain. The s9 read earlier to build s109 was its value from before
        // this update.
        state.s9 = state.s135^state.s9;
        state.s159 = state.s159&(~state.s62);
        state.s159 = state.s81^state.s159;
        state.s159 = state.s38&(~state.s159);
        state.s159 = state.s66^state.s159;
        state.s106 = state.s62|state.s106;
        state.s106 = state.s119^state.s106;
        state.s117 = state.s106^state.s117;
        state.s79 = state.s62&(~state.s79);
        state.s79 = state.s154^state.s79;
        // s27 absorbs the s79 word. s79 is then reused immediately for s0 & ~s62.
        state.s27 = state.s79^state.s27;
        state.s79 = state.s0&(~state.s62);
        state.s79 = state.s143^state.s79;
        state.s79 = state.s38&(~state.s79);
        state.s144 = state.s144&(~state.s62);
        state.s144 = state.s147^state.s144;
        state.s41 = state.s144^state.s41;
        // s33 & s41 is written to s144, s147, s154, s119 and s66, and s33 & ~s41 is written to
        // s143. s106 becomes s33 | s41 through (s33 & ~s41) ^ s41.
        state.s144 = state.s33&state.s41;
        state.s147 = state.s33&state.s41;
        state.s143 = state.s33&(~state.s41);
        state.s154 = state.s33&state.s41;
        state.s106 = state.s33&(~state.s41);
        state.s106 = state.s41^state.s106;
        state.s119 = state.s33&state.s41;
        state.s66 = state.s33&state.s41;
        state.s120 = state.s62|state.s120;
        state.s120 = state.s92^state.s120;
        state.s79 = state.s120^state.s79;
        state.s79 = state.s79&(~state.s46);
        state.s79 = state.s159^state.s79;
        // s61 is updated from the s79 chain. s79 is then set to s61 ^ s31 while s31 still holds
        // its update from above, and later it loses the bits set in s23.
        state.s61 = state.s79^state.s61;
        state.s79 = state.s61^state.s31;
        state.s121 = state.s62|state.s121;
        state.s121 = state.s164^state.s121;
        state.s121 = state.s38&(~state.s121);
        state.s121 = state.s96^state.s121;
        state.s121 = state.s46|state.s121;
        state.s121 = state.s117^state.s121;
        // s121 ends its chain with an XOR with s59. This value of s121 later serves as a mask
        // throughout the s43 block.
        state.s121 = state.s121^state.s59;
        state.s118 = state.s118|state.s59;
        state.s118 = state.s75^state.s118;
        // s52 is updated. From here until the fold into s3, s52, s28, s36 and s44, with s6 and s60
        // as masks, build the intermediates.
        state.s52 = state.s118^state.s52;
        state.s118 = state.s28|state.s52;
        state.s118 = state.s36&(~state.s118);
        state.s118 = state.s52^state.s118;
        state.s75 = state.s52&(~state.s28);
        state.s117 = state.s52&(~state.s75);
        state.s96 = state.s44|state.s117;
        state.s164 = state.s36&state.s75;
        state.s164 = state.s75^state.s164;
        state.s152 = state.s75^state.s152;
        state.s152 = state.s152&(~state.s44);
        state.s152 = state.s123^state.s152;
        state.s152 = state.s6&state.s152;
        state.s159 = state.s36&state.s75;
        state.s129 = state.s75^state.s129;
        state.s152 = state.s129^state.s152;
        state.s152 = state.s152&(~state.s60);
        state.s129 = state.s36&(~state.s52);
        state.s102 = state.s52^state.s102;
        state.s102 = state.s102&(~state.s44);
        state.s102 = state.s52^state.s102;
        state.s102 = state.s6&state.s102;
        state.s102 = state.s118^state.s102;
        state.s102 = state.s60|state.s102;
        state.s118 = state.s52&(~state.s44);
        state.s118 = state.s164^state.s118;
        state.s118 = state.s6&state.s118;
        state.s118 = state.s112^state.s118;
        state.s118 = state.s60|state.s118;
        state.s112 = state.s28&(~state.s52);
        state.s120 = state.s36&(~state.s112);
        state.s120 = state.s52^state.s120;
        state.s120 = state.s44|state.s120;
        state.s120 = state.s159^state.s120;
        state.s120 = state.s6&state.s120;
        state.s159 = state.s36&(~state.s112);
        state.s159 = state.s159&(~state.s44);
        state.s92 = state.s112&(~state.s44);
        state.s112 = state.s36&state.s112;
        state.s112 = state.s28^state.s112;
        state.s112 = state.s112&state.s44;
        state.s112 = state.s6&(~state.s112);
        state.s81 = state.s28&state.s52;
        state.s135 = state.s36&state.s81;
        state.s135 = state.s52^state.s135;
        state.s135 = state.s135&(~state.s44);
        state.s135 = state.s164^state.s135;
        state.s135 = state.s6&(~state.s135);
        state.s81 = state.s81^state.s36;
        state.s81 = state.s81&state.s44;
        state.s81 = state.s123^state.s81;
        state.s81 = state.s6&state.s81;
        // s123 becomes s28 ^ s52 only after the s81 step just above has read its previous value.
        state.s123 = state.s28^state.s52;
        state.s164 = state.s36&(~state.s123);
        state.s164 = state.s117^state.s164;
        state.s96 = state.s164^state.s96;
        state.s81 = state.s96^state.s81;
        state.s96 = state.s123^state.s36;
        state.s164 = state.s96^state.s44;
        state.s112 = state.s164^state.s112;
        state.s102 = state.s112^state.s102;
        // s3 takes in the assembled s102 chain. Its new value then clears bits of s106 and is
        // ANDed with s33.
        state.s3 = state.s102^state.s3;
        state.s106 = state.s106&(~state.s3);
        state.s102 = state.s3&state.s33;
        state.s129 = state.s123^state.s129;
        state.s159 = state.s129^state.s159;
        state.s135 = state.s159^state.s135;
        state.s118 = state.s135^state.s118;
        // s5 is updated and immediately paired with s51. This gives s5 ^ s51, s5 | s51, s5 & ~s51
        // (both in s159 and s129) and s5 & s51. s164 = s51 & ~(s51 & s5) reduces to s51 & ~s5.
        state.s5 = state.s118^state.s5;
        state.s118 = state.s5^state.s51;
        state.s135 = state.s5|state.s51;
        state.s159 = state.s135&(~state.s51);
        state.s129 = state.s5&(~state.s51);
        state.s112 = state.s51&state.s5;
        state.s164 = state.s51&(~state.s112);
        state.s117 = state.s36&state.s123;
        state.s117 = state.s75^state.s117;
        state.s92 = state.s117^state.s92;
        state.s117 = state.s6&state.s92;
        state.s117 = state.s92^state.s117;
        state.s117 = state.s60|state.s117;
        state.s117 = state.s81^state.s117;
        // s23 is updated and at once clears bits of s79, which still holds s61 ^ s31 from the s62
        // block.
        state.s23 = state.s117^state.s23;
        state.s79 = state.s79&(~state.s23);
        state.s117 = state.s36&(~state.s123);
        state.s117 = state.s123^state.s117;
        state.s117 = state.s44|state.s117;
        state.s117 = state.s96^state.s117;
        state.s120 = state.s117^state.s120;
        state.s152 = state.s120^state.s152;
        // s17 is updated here. The earlier reads of s17 for s73 and s109 used its previous value.
        state.s17 = state.s152^state.s17;
        // One more s37-controlled selection feeds s125 and then s4. s4 controls the block that
        // follows, together with s26, s42, s58 and s12.
        state.s127 = state.s37&(~state.s127);
        state.s127 = state.s82^state.s127;
        state.s125 = state.s127^state.s125;
        state.s4 = state.s125^state.s4;
        state.s149 = state.s4|state.s149;
        state.s149 = state.s153^state.s149;
        state.s149 = state.s12&(~state.s149);
        state.s153 = state.s26&state.s4;
        state.s125 = state.s4&(~state.s153);
        state.s127 = state.s42|state.s125;
        state.s127 = state.s153^state.s127;
        state.s82 = state.s58|state.s127;
        state.s152 = state.s58|state.s125;
        state.s73 = state.s125^state.s73;
        state.s125 = state.s125^state.s42;
        state.s120 = state.s42|state.s153;
        // (s42 | s153) ^ s153 equals s42 & ~s153; with s42 = 1100 and s153 = 1010 it is 0100.
        state.s120 = state.s153^state.s120;
        state.s99 = state.s153^state.s99;
        state.s99 = state.s58|state.s99;
        state.s99 = state.s120^state.s99;
        state.s120 = state.s42|state.s153;
        state.s120 = state.s153^state.s120;
        state.s120 = state.s58|state.s120;
        state.s117 = state.s42|state.s153;
        state.s96 = state.s101&state.s4;
        state.s96 = state.s158^state.s96;
        state.s96 = state.s12&(~state.s96);
        state.s123 = state.s4&(~state.s42);
        state.s81 = state.s58|state.s123;
        state.s81 = state.s125^state.s81;
        state.s101 = state.s101&(~state.s4);
        state.s101 = state.s137^state.s101;
        state.s149 = state.s101^state.s149;
        state.s158 = state.s4|state.s158;
        state.s158 = state.s116^state.s158;
        state.s116 = state.s26&(~state.s4);
        state.s103 = state.s4|state.s103;
        state.s103 = state.s146^state.s103;
        state.s96 = state.s103^state.s96;
        state.s134 = state.s134&state.s4;
        state.s134 = state.s137^state.s134;
        // s137 is reassigned to s26 ^ s4 only after the s134 step has read its previous value.
        state.s137 = state.s26^state.s4;
        state.s117 = state.s137^state.s117;
        state.s117 = state.s117&(~state.s58);
        state.s103 = state.s137&(~state.s42);
        state.s101 = state.s42|state.s137;
        state.s101 = state.s116^state.s101;
        state.s72 = state.s101^state.s72;
        state.s101 = state.s137&(~state.s42);
        state.s101 = state.s26^state.s101;
        state.s98 = state.s98&(~state.s4);
        state.s98 = state.s146^state.s98;
        state.s98 = state.s12&state.s98;
        state.s98 = state.s158^state.s98;
        state.s158 = state.s58&(~state.s98);
        state.s158 = state.s149^state.s158;
        // s63 takes in a result here. Reads of s63 earlier in the method used its previous value,
        // while the s39 block below uses this new one.
        state.s63 = state.s158^state.s63;
        state.s98 = state.s98&(~state.s58);
        state.s98 = state.s149^state.s98;
        // s53 is updated and combined with s29. Three words receive s53 | s29, and one of them
        // becomes s53 & ~s29 by an XOR with s29; s146 gets s29 ^ s53.
        state.s53 = state.s98^state.s53;
        state.s98 = state.s53|state.s29;
        state.s149 = state.s53|state.s29;
        state.s158 = state.s53|state.s29;
        state.s158 = state.s29^state.s158;
        state.s146 = state.s29^state.s53;
        state.s100 = state.s100&(~state.s4);
        state.s100 = state.s162^state.s100;
        state.s100 = state.s12&state.s100;
        state.s100 = state.s134^state.s100;
        state.s134 = state.s58|state.s100;
        state.s134 = state.s96^state.s134;
        // s35 is updated and paired with s3 and s11. s162 reduces to s3 & s35, s87 and s126 both
        // get s11 & ~(s35 | s3), and s75 and s108 both get s11 & s35 & ~s3.
        state.s35 = state.s134^state.s35;
        state.s134 = state.s3&(~state.s35);
        state.s162 = state.s3&(~state.s134);
        state.s116 = state.s35&state.s3;
        state.s125 = state.s35&(~state.s3);
        state.s92 = state.s3|state.s125;
        state.s75 = state.s125&state.s11;
        state.s108 = state.s125&state.s11;
        state.s91 = state.s35^state.s3;
        state.s163 = state.s35|state.s3;
        state.s87 = state.s11&(~state.s163);
        state.s126 = state.s11&(~state.s163);
        state.s161 = state.s163&state.s11;
        state.s100 = state.s100&state.s58;
        state.s100 = state.s96^state.s100;
        // s49 absorbs the s100 chain. s100 is then reused for further products of s4, s42 and s26.
        state.s49 = state.s100^state.s49;
        state.s100 = state.s4&(~state.s42);
        state.s100 = state.s137^state.s100;
        state.s120 = state.s100^state.s120;
        state.s100 = state.s4&(~state.s26);
        state.s96 = state.s100&(~state.s42);
        state.s96 = state.s153^state.s96;
        state.s155 = state.s100&(~state.s42);
        // (s100 & ~s42) ^ s100 equals s100 & s42, because the XOR removes exactly the bits where
        // s42 is 0.
        state.s155 = state.s100^state.s155;
        state.s117 = state.s155^state.s117;
        state.s100 = state.s100&(~state.s42);
        state.s100 = state.s137^state.s100;
        state.s82 = state.s100^state.s82;
        state.s100 = state.s4&(~state.s42);
        state.s100 = state.s153^state.s100;
        state.s100 = state.s100&(~state.s58);
        state.s153 = state.s4|state.s26;
        state.s100 = state.s153^state.s100;
        state.s137 = state.s153&(~state.s42);
        state.s137 = state.s153^state.s137;
        state.s137 = state.s58&state.s137;
        state.s137 = state.s123^state.s137;
        state.s123 = state.s42|state.s153;
        state.s123 = state.s153^state.s123;
        state.s155 = state.s58|state.s123;
        state.s155 = state.s127^state.s155;
        state.s152 = state.s123^state.s152;
        state.s127 = state.s123&state.s58;
        state.s132 = state.s153&(~state.s4);
        state.s85 = state.s132^state.s85;
        state.s127 = state.s132^state.s127;
        state.s132 = state.s58|state.s132;
        state.s132 = state.s123^state.s132;
        state.s103 = state.s153^state.s103;
        state.s103 = state.s58|state.s103;
        state.s103 = state.s73^state.s103;
        // s93 goes through one more s37-controlled selection before being folded through s74 into
        // s2.
        state.s93 = state.s37&(~state.s93);
        state.s93 = state.s88^state.s93;
        state.s74 = state.s93^state.s74;
        // s2 is updated. The block up to the s113 step combines it with s40, s24, s32 and s26, and
        // several results are stored twice as starting points for separate chains.
        state.s2 = state.s74^state.s2;
        state.s74 = state.s26&(~state.s2);
        state.s74 = state.s2^state.s74;
        state.s93 = state.s2&(~state.s40);
        state.s88 = state.s2^state.s40;
        state.s73 = state.s2&(~state.s24);
        state.s153 = state.s73&(~state.s40);
        state.s122 = state.s73^state.s122;
        state.s122 = state.s32&(~state.s122);
        state.s73 = state.s2&(~state.s10);
        state.s123 = state.s40|state.s2;
        state.s138 = state.s24&state.s2;
        state.s89 = state.s138&(~state.s40);
        state.s153 = state.s138^state.s153;
        state.s153 = state.s32|state.s153;
        state.s123 = state.s138^state.s123;
        state.s123 = state.s123^state.s32;
        state.s150 = state.s2&(~state.s138);
        state.s111 = state.s40|state.s150;
        state.s110 = state.s111&(~state.s32);
        state.s111 = state.s111|state.s32;
        state.s93 = state.s150^state.s93;
        state.s107 = state.s138&(~state.s32);
        state.s78 = state.s2&(~state.s32);
        state.s114 = state.s24&(~state.s2);
        state.s115 = state.s114&(~state.s40);
        state.s131 = state.s114&(~state.s40);
        state.s131 = state.s2^state.s131;
        state.s131 = state.s32&state.s131;
        state.s131 = state.s150^state.s131;
        state.s95 = state.s114^state.s95;
        state.s95 = state.s95&(~state.s32);
        state.s114 = state.s24|state.s2;
        state.s115 = state.s114^state.s115;
        state.s78 = state.s115^state.s78;
        state.s115 = state.s40|state.s114;
        state.s115 = state.s138^state.s115;
        state.s115 = state.s115|state.s32;
        state.s115 = state.s114^state.s115;
        state.s114 = state.s40|state.s114;
        state.s122 = state.s114^state.s122;
        state.s107 = state.s114^state.s107;
        state.s114 = state.s114|state.s32;
        state.s138 = state.s2&(~state.s40);
        state.s69 = state.s138&(~state.s32);
        state.s69 = state.s88^state.s69;
        state.s88 = state.s24^state.s2;
        state.s70 = state.s40|state.s88;
        state.s70 = state.s70|state.s32;
        state.s145 = state.s40|state.s88;
        state.s145 = state.s2^state.s145;
        state.s70 = state.s145^state.s70;
        state.s13 = state.s88^state.s13;
        state.s114 = state.s13^state.s114;
        state.s13 = state.s88&(~state.s40);
        state.s13 = state.s32&state.s13;
        state.s13 = state.s138^state.s13;
        state.s67 = state.s88^state.s67;
        state.s95 = state.s67^state.s95;
        state.s89 = state.s88^state.s89;
        state.s153 = state.s89^state.s153;
        state.s88 = state.s88^state.s40;
        state.s110 = state.s88^state.s110;
        // Here the mask is ~s37 applied to s113. Where a bit of s37 is 1 the result is s133, and
        // where it is 0 it is s133 ^ s113.
        state.s113 = state.s113&(~state.s37);
        state.s113 = state.s133^state.s113;
        state.s130 = state.s113&(~state.s130);
        state.s130 = state.s140^state.s130;
        // s59 again selects, between s18 and s18 ^ s130, before the result is folded into s34.
        state.s140 = state.s59&state.s130;
        state.s140 = state.s18^state.s140;
        // s34 is updated. It then joins s26, s2, s10 and s86, with s105 and s50 as masks, to
        // finish the chains left open by the s4 and s2 blocks.
        state.s34 = state.s140^state.s34;
        state.s103 = state.s34|state.s103;
        state.s103 = state.s85^state.s103;
        state.s132 = state.s132&(~state.s34);
        state.s132 = state.s127^state.s132;
        state.s132 = state.s50&(~state.s132);
        state.s127 = state.s26&state.s34;
        state.s85 = state.s127&(~state.s10);
        state.s140 = state.s34|state.s2;
        state.s113 = state.s140|state.s10;
        state.s133 = state.s140&(~state.s2);
        state.s88 = state.s26&(~state.s133);
        state.s89 = state.s26&(~state.s133);
        state.s133 = state.s26&(~state.s133);
        state.s133 = state.s2^state.s133;
        state.s133 = state.s133&(~state.s10);
        state.s67 = state.s26&(~state.s140);
        state.s67 = state.s10|state.s67;
        state.s138 = state.s2&state.s34;
        state.s89 = state.s138^state.s89;
        state.s145 = state.s89&(~state.s10);
        state.s157 = state.s2&(~state.s138);
        state.s71 = state.s26&state.s138;
        state.s71 = state.s138^state.s71;
        state.s113 = state.s71^state.s113;
        state.s152 = state.s152&(~state.s34);
        state.s152 = state.s81^state.s152;
        state.s152 = state.s50&(~state.s152);
        state.s152 = state.s103^state.s152;
        // s47 absorbs the s152 chain. s152 is then reused for s47 & s65, where s65 still holds s31
        // | s55.
        state.s47 = state.s152^state.s47;
        state.s152 = state.s47&state.s65;
        state.s101 = state.s101&(~state.s34);
        state.s101 = state.s137^state.s101;
        state.s101 = state.s50&(~state.s101);
        state.s137 = state.s34&(~state.s2);
        state.s103 = state.s26&state.s137;
        state.s103 = state.s138^state.s103;
        state.s85 = state.s103^state.s85;
        state.s85 = state.s86&state.s85;
        state.s85 = state.s113^state.s85;
        state.s85 = state.s85&(~state.s105);
        state.s103 = state.s86&state.s103;
        state.s113 = state.s26&state.s137;
        state.s113 = state.s140^state.s113;
        state.s113 = state.s113|state.s10;
        state.s113 = state.s74^state.s113;
        state.s113 = state.s86&(~state.s113);
        state.s96 = state.s34|state.s96;
        state.s96 = state.s120^state.s96;
        state.s101 = state.s96^state.s101;
        // s21 is updated and combined with s5 and s29. s96 and s101 both receive s29 & ~(s5 ^
        // s21).
        state.s21 = state.s101^state.s21;
        state.s101 = state.s5^state.s21;
        state.s96 = state.s29&(~state.s101);
        state.s101 = state.s29&(~state.s101);
        state.s120 = state.s21&(~state.s5);
        state.s120 = state.s5^state.s120;
        state.s74 = state.s26&(~state.s34);
        state.s74 = state.s138^state.s74;
        state.s145 = state.s74^state.s145;
        state.s145 = state.s86&(~state.s145);
        state.s74 = state.s26&(~state.s34);
        state.s74 = state.s2^state.s74;
        state.s74 = state.s74&(~state.s10);
        state.s74 = state.s89^state.s74;
        state.s74 = state.s86&state.s74;
        state.s89 = state.s2&(~state.s34);
        state.s138 = state.s26&state.s89;
        state.s138 = state.s34^state.s138;
        state.s138 = state.s138|state.s10;
        state.s140 = state.s89^state.s26;
        state.s81 = state.s10&state.s140;
        state.s81 = state.s127^state.s81;
        state.s81 = state.s86&state.s81;
        state.s127 = state.s140&(~state.s10);
        state.s73 = state.s140^state.s73;
        state.s74 = state.s73^state.s74;
        state.s74 = state.s74&(~state.s105);
        state.s89 = state.s26&state.s89;
        state.s138 = state.s89^state.s138;
        state.s138 = state.s86&state.s138;
        state.s89 = state.s34^state.s2;
        state.s73 = state.s26&(~state.s89);
        state.s73 = state.s137^state.s73;
        state.s73 = state.s10&state.s73;
        state.s73 = state.s71^state.s73;
        state.s73 = state.s86&(~state.s73);
        state.s127 = state.s89^state.s127;
        state.s81 = state.s127^state.s81;
        state.s81 = state.s81|state.s105;
        state.s127 = state.s89^state.s10;
        state.s145 = state.s127^state.s145;
        state.s74 = state.s145^state.s74;
        // s39 is updated. The steps up to the s142 chain combine it with s31, s47, s61, s63, s23
        // and the s31/s55 products set up earlier.
        state.s39 = state.s74^state.s39;
        state.s74 = state.s39|state.s31;
        state.s74 = state.s74&(~state.s47);
        state.s145 = state.s31&(~state.s39);
        state.s152 = state.s145^state.s152;
        state.s152 = state.s63&(~state.s152);
        state.s145 = state.s39|state.s31;
        state.s145 = state.s65^state.s145;
        state.s127 = state.s145&state.s47;
        state.s145 = state.s145&state.s47;
        state.s71 = state.s39|state.s31;
        state.s71 = state.s151^state.s71;
        state.s137 = state.s47&(~state.s71);
        state.s136 = state.s39|state.s136;
        state.s136 = state.s31^state.s136;
        state.s128 = state.s61&(~state.s39);
        // (s61 & ~s39) ^ s61 equals s61 & s39. For s61 = 1100 and s39 = 1010, the AND-NOT gives
        // 0100 and the XOR gives 1000.
        state.s128 = state.s61^state.s128;
        state.s160 = state.s128&(~state.s31);
        state.s94 = state.s128&(~state.s23);
        state.s68 = state.s65&(~state.s39);
        state.s68 = state.s97^state.s68;
        state.s145 = state.s68^state.s145;
        state.s145 = state.s63&(~state.s145);
        state.s68 = state.s39|state.s61;
        // (s39 | s61) ^ s61 equals s39 & ~s61. After masking with s31, this word goes to both s76
        // and s68.
        state.s68 = state.s61^state.s68;
        state.s76 = state.s68&state.s31;
        state.s68 = state.s68&state.s31;
        state.s64 = state.s39|state.s141;
        state.s80 = state.s47|state.s64;
        state.s80 = state.s71^state.s80;
        state.s152 = state.s80^state.s152;
        state.s127 = state.s64^state.s127;
        state.s127 = state.s63&(~state.s127);
        state.s141 = state.s39|state.s141;
        state.s141 = state.s65^state.s141;
        state.s137 = state.s141^state.s137;
        state.s64 = state.s31&(~state.s39);
        state.s64 = state.s142^state.s64;
        state.s64 = state.s64&(~state.s47);
        state.s64 = state.s141^state.s64;
        state.s64 = state.s63&state.s64;
        state.s80 = state.s77&(~state.s39);
        state.s80 = state.s55^state.s80;
        state.s74 = state.s80^state.s74;
        state.s145 = state.s74^state.s145;
        state.s74 = state.s77&(~state.s39);
        state.s71 = state.s39|state.s61;
        state.s71 = state.s31&(~state.s71);
        state.s71 = state.s23|state.s71;
        state.s124 = state.s39|state.s65;
        state.s56 = state.s39|state.s97;
        state.s56 = state.s151^state.s56;
        state.s56 = state.s47&(~state.s56);
        state.s56 = state.s124^state.s56;
        state.s64 = state.s56^state.s64;
        state.s65 = state.s65^state.s39;
        state.s65 = state.s65&state.s47;
        state.s56 = state.s39|state.s97;
        state.s56 = state.s97^state.s56;
        state.s65 = state.s56^state.s65;
        state.s65 = state.s63&state.s65;
        state.s124 = state.s56&(~state.s47);
        state.s124 = state.s141^state.s124;
        state.s127 = state.s124^state.s127;
        state.s77 = state.s77&(~state.s39);
        state.s77 = state.s151^state.s77;
        state.s151 = state.s47&(~state.s77);
        state.s151 = state.s136^state.s151;
        state.s136 = state.s39|state.s55;
        state.s136 = state.s47&(~state.s136);
        state.s136 = state.s80^state.s136;
        state.s65 = state.s136^state.s65;
        state.s136 = state.s39|state.s61;
        state.s80 = state.s47&(~state.s39);
        state.s80 = state.s74^state.s80;
        state.s80 = state.s63&(~state.s80);
        state.s80 = state.s151^state.s80;
        state.s151 = state.s61^state.s39;
        state.s160 = state.s151^state.s160;
        state.s160 = state.s23|state.s160;
        state.s97 = state.s97^state.s39;
        state.s97 = state.s97&state.s47;
        state.s97 = state.s56^state.s97;
        state.s97 = state.s63&(~state.s97);
        state.s97 = state.s137^state.s97;
        state.s137 = state.s142^state.s39;
        state.s137 = state.s47&(~state.s137);
        state.s137 = state.s77^state.s137;
        state.s137 = state.s63&state.s137;
        state.s142 = state.s142&(~state.s39);
        state.s142 = state.s31^state.s142;
        state.s142 = state.s47&(~state.s142);
        state.s137 = state.s142^state.s137;
        state.s142 = state.s61&(~state.s39);
        state.s142 = state.s31|state.s142;
        state.s142 = state.s151^state.s142;
        state.s142 = state.s23|state.s142;
        // The s2/s34 block resumes: s88, s67 and s138 are finished here and folded through s81
        // into s43.
        state.s88 = state.s89^state.s88;
        state.s67 = state.s88^state.s67;
        state.s113 = state.s67^state.s113;
        state.s67 = state.s10&state.s89;
        state.s67 = state.s140^state.s67;
        state.s138 = state.s67^state.s138;
        state.s81 = state.s138^state.s81;
        // s43 is updated. It is combined with s5, s51, s112, s118, s129, s135, s159 and s164 from
        // the s52 block, with s121, s35 and s27 as masks, and the steps up to the s20 update
        // assemble their results.
        state.s43 = state.s81^state.s43;
        state.s81 = state.s135&(~state.s43);
        state.s138 = state.s135&(~state.s43);
        state.s138 = state.s159^state.s138;
        state.s67 = state.s121&state.s138;
        state.s140 = state.s112&(~state.s43);
        state.s140 = state.s121&state.s140;
        state.s88 = state.s129&(~state.s43);
        state.s88 = state.s164^state.s88;
        state.s88 = state.s35&(~state.s88);
        state.s77 = state.s43|state.s5;
        state.s77 = state.s51^state.s77;
        state.s77 = state.s121&state.s77;
        state.s56 = state.s5&(~state.s43);
        state.s56 = state.s51^state.s56;
        state.s74 = state.s5&(~state.s43);
        state.s74 = state.s135^state.s74;
        state.s74 = state.s121&state.s74;
        state.s124 = state.s5&(~state.s43);
        state.s124 = state.s159^state.s124;
        state.s74 = state.s124^state.s74;
        state.s74 = state.s35&(~state.s74);
        state.s124 = state.s43|state.s112;
        state.s141 = state.s121&(~state.s124);
        state.s104 = state.s129^state.s43;
        state.s140 = state.s104^state.s140;
        state.s104 = state.s135&(~state.s43);
        state.s104 = state.s5^state.s104;
        state.s104 = state.s104|state.s121;
        state.s104 = state.s56^state.s104;
        state.s139 = state.s118^state.s43;
        state.s139 = state.s121&state.s139;
        state.s139 = state.s81^state.s139;
        state.s139 = state.s35&(~state.s139);
        state.s139 = state.s104^state.s139;
        state.s104 = state.s43|state.s118;
        state.s104 = state.s121&state.s104;
        state.s104 = state.s138^state.s104;
        state.s88 = state.s104^state.s88;
        state.s104 = state.s5&(~state.s43);
        state.s104 = state.s118^state.s104;
        state.s104 = state.s121&(~state.s104);
        state.s129 = state.s129&(~state.s43);
        state.s129 = state.s135^state.s129;
        state.s135 = state.s43|state.s5;
        state.s135 = state.s112^state.s135;
        state.s135 = state.s135|state.s121;
        state.s135 = state.s124^state.s135;
        state.s135 = state.s35&state.s135;
        state.s135 = state.s140^state.s135;
        state.s135 = state.s27&(~state.s135);
        state.s159 = state.s43|state.s159;
        state.s159 = state.s112^state.s159;
        state.s67 = state.s159^state.s67;
        state.s159 = state.s164^state.s43;
        state.s140 = state.s121&state.s159;
        state.s140 = state.s56^state.s140;
        state.s56 = state.s159^state.s121;
        state.s74 = state.s56^state.s74;
        state.s135 = state.s74^state.s135;
        state.s135 = state.s135^state.s86;
        state.s159 = state.s121&(~state.s159);
        state.s159 = state.s129^state.s159;
        state.s159 = state.s35&state.s159;
        state.s159 = state.s164^state.s159;
        state.s159 = state.s27&(~state.s159);
        state.s164 = state.s5&(~state.s43);
        // (s5 & ~s43) ^ s5 equals s5 & s43, so s164 here holds the bits set in both words.
        state.s164 = state.s5^state.s164;
        state.s104 = state.s164^state.s104;
        state.s104 = state.s35&(~state.s104);
        state.s104 = state.s67^state.s104;
        state.s159 = state.s104^state.s159;
        // s46 takes in the s159 chain. The s46 read earlier as a mask in the s62 block was its
        // previous value.
        state.s46 = state.s159^state.s46;
        state.s159 = state.s43|state.s51;
        state.s159 = state.s112^state.s159;
        state.s77 = state.s159^state.s77;
        state.s77 = state.s35&(~state.s77);
        state.s77 = state.s140^state.s77;
        state.s77 = state.s77&state.s27;
        state.s77 = state.s139^state.s77;
        // s6 is updated from the s77 chain. Every earlier read of s6, in the s60 and s52 blocks,
        // saw its previous value.
        state.s6 = state.s77^state.s6;
        state.s77 = state.s43|state.s5;
        state.s141 = state.s77^state.s141;
        state.s118 = state.s118&(~state.s43);
        state.s118 = state.s35&state.s118;
        state.s118 = state.s141^state.s118;
        state.s118 = state.s27&state.s118;
        state.s118 = state.s88^state.s118;
        // s20 takes in the s118 chain, which was built from s43, s35 and s27.
        state.s20 = state.s118^state.s20;
        // s89 still holds s34 ^ s2, and s157 holds s2 & ~s34, since s138 was s2 & s34. ANDing with
        // s26 and XORing s157 continues the chain into s103 and then s45.
        state.s89 = state.s26&state.s89;
        state.s89 = state.s157^state.s89;
        state.s103 = state.s89^state.s103;
        state.s103 = state.s105|state.s103;
        state.s103 = state.s113^state.s103;
        // s45 is updated. The last steps leave s113 = (s53 | s45) & ~s29, s89 = s53 & ~s45 and
        // s157 = s45 & ~s53 in the state when the method returns.
        state.s45 = state.s103^state.s45;
        state.s103 = state.s45|state.s29;
        state.s113 = state.s53|state.s103;
        state.s113 = state.s29^state.s113;
        state.s89 = state.s53|state.s45;
        state.s89 = state.s45^state.s89;
        state.s157 = state.s45&(~state.s53);
    }
}
