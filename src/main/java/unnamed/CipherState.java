/*
 * Declares several hundred long words as package-private fields and nothing else. There is no
 * constructor, method or array, so every word of a new instance starts at zero, and code in
 * package unnamed reads and writes each one directly by name. Each long is 64 bits wide, so in a
 * bitsliced circuit one field carries the same bit position of up to 64 blocks side by side.
 * Nothing resets the words between uses: whatever one transform leaves in a field is what the next
 * reader of that field sees, if both work on the same instance.
 */
package unnamed;

/**
 * The working words of the bitslice transforms (BlockTransform), one field for each name they
 * read and write.
 */
final class CipherState {
    /**
     * These names are single letters and letter pairs, used as they stand. The declarations are
     * the only list of which names exist, so a transform naming an undeclared one fails to compile
     * instead of touching another word.
     */
    long A, B, C, D, E, F, H, I, J, K, L, M;
    long N, O, P, Q, R, S, T, V, W, X, Y, Z;
    long a, aA, aD, aE, aF, aG, aH, aI, aJ, aK, aL, aM;
    long aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY;
    long aa, ab, ad, ae, af, ag, ai, al, am, an, ao, ap;
    long aq, ar, as, at, au, av, aw, ay, b, bA, bB, bC;
    long bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO;
    long bQ, bR, bS, bT, bU, bV, bX, bY, bZ, ba, bb, be;
    long bf, bg, bh, bi, bj, bk, bl, bn, bo, bp, br, bs;
    long bt, bu, bv, bw, bx, by, c, cA, cB, cC, cD, cE;
    long cF, ca, cb, cc, ce, cf, cg, ch, ci, cj, ck, cl;
    long cm, cp, cq, cr, cs, ct, cu, cv, cw, cx, cy, cz;
    long d, e, f, g, h, i, k, l, m, n, o, p;
    /**
     * Field order carries no meaning, since Java gives each field its own storage wherever it is
     * declared. Reordering or regrouping these lines therefore changes nothing.
     */
    long r, s, t, u, v, wordA, wordAA, wordAB, wordAC, wordAD, wordAE, wordAG;
    long wordAH, wordAI, wordAJ, wordAK, wordAL, wordAN, wordAO, wordAP, wordAQ, wordAR, wordAS, wordAT;
    long wordAU, wordAV, wordAW, wordAX, wordAY, wordAZ, wordAa, wordAb, wordAc, wordAe, wordAf, wordAg;
    long wordAh, wordAi, wordAj, wordAk, wordAl, wordAm, wordAn, wordAo, wordAp, wordAq, wordAr, wordAs;
    long wordAt, wordAu, wordAv, wordAw, wordAx, wordAy, wordAz, wordB, wordBA, wordBB, wordBC, wordBD;
    long wordBE, wordBF, wordBG, wordBH, wordBI, wordBJ, wordBK, wordBL, wordBM, wordBN, wordBO, wordBP;
    long wordBQ, wordBR, wordBT, wordBU, wordBV, wordBW, wordBX, wordBY, wordBZ, wordBa, wordBb, wordBc;
    long wordBd, wordBe, wordBg, wordBh, wordBi, wordBj, wordBk, wordBl, wordBm, wordBn, wordBo, wordBp;
    long wordBq, wordBr, wordBs, wordBt, wordBu, wordBv, wordBw, wordBx, wordBy, wordBz, wordC, wordCb;
    long wordCc, wordCd, wordCe, wordCf, wordCg, wordCh, wordCi, wordD, wordF, wordG, wordH, wordI;
    long wordJ, wordK, wordL, wordM, wordN, wordO, wordP, wordQ, wordS, wordT, wordV, wordW;
    long wordX, wordY, worda, wordb, wordc, wordd, worde, wordf, wordg, wordh, wordi, wordj;
    long wordk, wordl, wordn, wordo, wordp, wordq, wordr, words, wordt, wordu, wordv, wordw;
    long wordx, wordy, wordz, x, y;
    /**
     * The s series runs from s0 to s164 but skips some numbers, among them s7, s15, s19, s48 and
     * s57, so check a name against these lines before using it.
     */
    long s0, s1, s2, s3, s4, s5, s6, s8, s9, s10, s11, s12;
    long s13, s14, s16, s17, s18, s20, s21, s22, s23, s24, s25, s26;
    long s27, s28, s29, s30, s31, s32, s33, s34, s35, s36, s37, s38;
    long s39, s40, s41, s42, s43, s44, s45, s46, s47, s49, s50, s51;
    long s52, s53, s54, s55, s56, s58, s59, s60, s61, s62, s63, s64;
    long s65, s66, s67, s68, s69, s70, s71, s72, s73, s74, s75, s76;
    long s77, s78, s79, s80, s81, s82, s83, s84, s85, s86, s87, s88;
    long s89, s90, s91, s92, s93, s94, s95, s96, s97, s98, s99, s100;
    long s101, s102, s103, s104, s105, s106, s107, s108, s109, s110, s111, s112;
    long s113, s114, s115, s116, s117, s118, s119, s120, s121, s122, s123, s124;
    long s125, s126, s127, s128, s129, s130, s131, s132, s133, s134, s135, s136;
    long s137, s138, s139, s140, s141, s142, s143, s144, s145, s146, s147, s148;
    long s149, s150, s151, s152, s153, s154, s155, s156, s157, s158, s159, s160;
    long s161, s162, s163, s164;
    /**
     * Unlike the s and word series, w runs without gaps from w0 to w181.
     */
    long w0, w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11;
    long w12, w13, w14, w15, w16, w17, w18, w19, w20, w21, w22, w23;
    long w24, w25, w26, w27, w28, w29, w30, w31, w32, w33, w34, w35;
    long w36, w37, w38, w39, w40, w41, w42, w43, w44, w45, w46, w47;
    long w48, w49, w50, w51, w52, w53, w54, w55, w56, w57, w58, w59;
    long w60, w61, w62, w63, w64, w65, w66, w67, w68, w69, w70, w71;
    long w72, w73, w74, w75, w76, w77, w78, w79, w80, w81, w82, w83;
    long w84, w85, w86, w87, w88, w89, w90, w91, w92, w93, w94, w95;
    long w96, w97, w98, w99, w100, w101, w102, w103, w104, w105, w106, w107;
    long w108, w109, w110, w111, w112, w113, w114, w115, w116, w117, w118, w119;
    long w120, w121, w122, w123, w124, w125, w126, w127, w128, w129, w130, w131;
    long w132, w133, w134, w135, w136, w137, w138, w139, w140, w141, w142, w143;
    long w144, w145, w146, w147, w148, w149, w150, w151, w152, w153, w154, w155;
    long w156, w157, w158, w159, w160, w161, w162, w163, w164, w165, w166, w167;
    long w168, w169, w170, w171, w172, w173, w174, w175, w176, w177, w178, w179;
    long w180, w181;
    /**
     * The numbered word series skips numbers too, for example word21, word24, word42, word44,
     * word83, word84 and word90. The lettered names such as wordA above are separate fields from
     * these.
     */
    long word0, word1, word2, word3, word4, word5, word6, word7, word8, word9, word10, word11;
    long word12, word13, word14, word15, word16, word17, word18, word19, word20, word22, word23, word25;
    long word26, word27, word28, word29, word30, word31, word32, word33, word34, word35, word36, word37;
    long word38, word39, word40, word41, word43, word45, word46, word47, word48, word49, word50, word51;
    long word52, word53, word54, word55, word56, word57, word58, word59, word60, word61, word62, word63;
    long word64, word65, word66, word67, word68, word69, word70, word71, word72, word73, word74, word75;
    long word76, word77, word78, word79, word80, word81, word82, word85, word86, word87, word88, word89;
    long word91, word92, word93, word94, word95, word96, word97, word98, word99, word100, word101, word102;
    long word103, word104, word105, word106, word107, word108, word110, word111, word112, word113, word114, word115;
    long word116, word118, word119, word120, word121, word122, word123, word124, word125, word126, word127, word128;
    long word129, word130, word131, word132, word133, word134, word135, word136, word137, word138, word139, word140;
    long word141, word142, word143, word144, word145, word146, word147, word149, word150, word151, word152, word153;
    /**
     * A field added anywhere in the class starts at zero like the rest.
     */
    long word154, word155, word157, word158, word159, word160, word161, word162, word163, word164;
}
