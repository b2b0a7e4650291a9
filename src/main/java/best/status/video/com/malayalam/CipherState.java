/*
 * Holds, as package-private int fields, the words that three rounds work on in place: CipherRound,
 * SerpentRound and BitslicedSbox. Each group of fields is headed by the name of its round. Each
 * round is built on a CipherState, and transform then rewrites these fields directly.
 * CipherRoundsTest fills and reads every declared field by reflection with setInt and getInt. A
 * field that is not a plain, non-final int would make that test throw.
 */
package best.status.video.com.malayalam;

/**
 * The words that the cipher rounds read and write in place. Each bit position of a word is one
 * lane of the bitsliced circuits.
 */
final class CipherState {

    // CipherRound
    int A, a, aA, aa, aB, ab, aC, ac, aD, ad, aE, ae, aF, af, ag, aH, ah, aI, ai, aJ, aj, aK;
    /**
     * The CipherRound group goes on over several declarations only for line width. Changing the
     * set of fields changes what CipherRoundsTest fills and compares, because it takes every
     * declared field.
     */
    int ak, aL, al, aM, am, aN, an, aO, ao, aP, ap, aQ, aq, aR, ar, aS, as, aT, at, aU, au, aV;
    int av, aW, aw, aX, ax, aY, ay, aZ, az, B, b, bA, ba, bB, bb, bC, bc, bD, bd, bE, be, bf;
    int bG, bg, bH, bh, bI, bi, bJ, bj, bK, bk, bL, bl, bM, bm, bN, bn, bO, bo, bP, bp, bQ, bq;
    int bR, br, bS, bs, bT, bU, bu, bV, bv, bW, bw, bX, bx, bY, by, bZ, bz, c, cA, ca, cB, cb;
    int cC, cc, cD, cd, cE, ce, cF, cf, cG, cg, ch, ci, cj, ck, cl, cm, cn, co, cp, cq, cr, cs;
    int ct, cu, cv, cw, cx, cy, cz, D, d, E, e, F, G, g, H, h, I, i, J, j, K, k, L, l, M, m, N;
    int n, O, o, P, p, Q, q, R, r, S, s, T, t, U, V, v, W, w, x, Y, y, Z, z;

    // SerpentRound
    int w0, w1, w2, w3, w4, w5, w6, w8, w9, w10, w11, w12, w13, w14, w16, w17, w18, w20, w21;
    /**
     * SerpentRound's words. The rotation test requires each of its output bit positions to depend
     * only on the same bit position of its inputs.
     */
    int w22, w23, w24, w25, w26, w27, w28, w29, w30, w31, w32, w33, w34, w35, w36, w37, w38;
    int w39, w40, w41, w42, w43, w44, w45, w46, w47, w49, w50, w51, w52, w53, w54, w55, w56;
    int w58, w59, w60, w61, w62, w63, w64, w65, w66, w67, w68, w69, w70, w71, w72, w73, w74;
    int w75, w76, w77, w78, w79, w80, w81, w82, w83, w84, w85, w86, w87, w88, w89, w90, w91;
    int w92, w93, w94, w95, w96, w97, w98, w99, w100, w101, w102, w103, w104, w105, w106, w107;
    int w108, w109, w110, w111, w112, w113, w114, w115, w116, w117, w118, w119, w120, w121;
    int w122, w123, w124, w125, w126, w127, w128, w129, w130, w131, w132, w133, w134, w135;
    int w136, w137, w138, w139, w140, w141, w142, w143, w144, w145, w146, w147, w148, w149;
    int w150, w151, w152, w153, w154, w155, w156, w157, w158, w159, w160, w161, w162, w163;
    int w164;

    // BitslicedSbox
    int slice0, slice1, slice2, slice3, slice4, slice5, slice6, slice7, slice8, slice9, slice10;
    /**
     * BitslicedSbox's words. As with the other groups, a round may write words outside its own
     * group. The test counts a change in any field of the state.
     */
    int slice11, slice13, slice14, slice15, slice16, slice17, slice18, slice19, slice20;
    int slice21, slice22, slice23, slice24, slice25, slice26, slice27, slice28, slice29;
    int slice31, slice32, slice33, slice34, slice35, slice36, slice37, slice38, slice39;
    int slice40, slice41, slice42, slice44, slice45, slice47, slice48, slice49, slice50;
    int slice52, slice53, slice54, slice56, slice57, slice58, slice59, slice60, slice61;
    int slice62, slice63, slice64, slice65, slice66, slice67, slice68, slice69, slice70;
    int slice71, slice72, slice73, slice74, slice75, slice76, slice77, slice78, slice79;
    int slice80, slice81, slice82, slice84, slice85, slice86, slice87, slice88, slice89;
    int slice91, slice92, slice93, slice94, slice95, slice96, slice97, slice98, slice99;
    int slice100, slice101, slice102, slice103, slice104, slice105, slice106, slice107;
    int slice108, slice110, slice111, slice112, slice113, slice114, slice115, slice116;
    int slice117, slice118, slice119, slice120, slice121, slice122, slice123, slice124;
    int slice125, slice126, slice127, slice128, slice129, slice130, slice131, slice132;
    int slice133, slice134, slice135, slice136, slice137, slice138, slice139, slice140;
    int slice141, slice142, slice143, slice144, slice145, slice146, slice147, slice149;
    int slice150, slice151, slice152, slice153, slice154, slice155, slice157, slice158;
    int slice159, slice160, slice161, slice162, slice163, slice164;
}
