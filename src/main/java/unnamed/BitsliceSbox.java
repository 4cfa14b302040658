/*
 * Runs one fixed, branch-free sequence of bitwise AND, OR, XOR and NOT assignments over the
 * numbered word fields of a shared CipherState. The class keeps only a reference to that state, so
 * every assignment in transform lands in the caller's object and is visible to anything else holding
 * it. Because the operators are bitwise, each bit position of the words evaluates the same boolean
 * network on its own, with no carries between positions. Most fields are used first as inputs,
 * then as scratch, then as outputs. The order of the assignments is therefore the computation
 * itself, and moving any line changes the result.
 */
package unnamed;

/**
 * Implements BlockTransform but takes all its input from, and leaves all its output in, the
 * CipherState given to the constructor; one instance stays bound to that one state.
 */
final class BitsliceSbox implements BlockTransform {
    /**
     * Final reference set once; transform mutates the object it points to and never reassigns it.
     */
    private final CipherState state;
    /**
     * Stores the argument as is; a null state is accepted here and fails only later, with a
     * NullPointerException on the first field access in transform.
     */
    BitsliceSbox(CipherState cipherState) {
        state = cipherState;
    }
    // Applies a fixed boolean circuit to the state's words in place; the byte arrays are not read or written here.
    @Override
    public final void transform(byte[] block, byte[] out) {
        // w1 is built as (((w22 AND w56) XOR w119) OR w37) with w105's bits cleared, then XORed
        // with w124 after w124 is updated just below; for a bit with w22=w56=1 and
        // w119=w37=w105=0, the first four steps give 1.
        state.w1 = state.w22 & state.w56;
        state.w1 = state.w119 ^ state.w1;
        state.w1 |= state.w37;
        state.w1 = state.w1 & (~state.w105);
        // w152 and later w118 both start from w22 AND NOT w4; the value is recomputed because w152
        // is overwritten on the next line, before w118 needs the plain mask.
        state.w152 = state.w22 & (~state.w4);
        state.w152 = state.w44 ^ state.w152;
        // The form target = term XOR target folds a fresh term into an accumulating field; w124's
        // incoming value is consumed here, so this must run before w1 reads w124.
        state.w124 = state.w152 ^ state.w124;
        state.w1 = state.w124 ^ state.w1;
        // w156 is read as an input and overwritten in the same step, so its incoming value is gone
        // after this line; w118 just below is handled the same way.
        state.w156 = state.w22 & (~state.w156);
        state.w156 = state.w159 ^ state.w156;
        state.w118 = state.w156 ^ state.w118;
        state.w149 = state.w118 ^ state.w149;
        state.w118 = state.w22 & (~state.w4);
        state.w118 = state.w56 ^ state.w118;
        state.w86 = state.w118 ^ state.w86;
        state.w127 = state.w86 ^ state.w127;
        // w86 takes w22 AND NOT w44 and is folded into w39, whose result is then folded into w54,
        // a chain of three dependent updates.
        state.w86 = state.w22 & (~state.w44);
        state.w39 = state.w86 ^ state.w39;
        state.w54 = state.w39 ^ state.w54;
        // w119 is overwritten three times here; its value after the w155 XOR goes into w145 first,
        // and only then is it masked by w37 and combined with w61, so swapping those steps would
        // give w145 a different value.
        state.w119 = state.w22 & state.w119;
        state.w119 = state.w155 ^ state.w119;
        state.w145 = state.w119 ^ state.w145;
        state.w119 = state.w37 & state.w119;
        state.w119 = state.w61 ^ state.w119;
        // w161 XOR w22 is computed first and its bits are then cleared from w37; for w161=1, w22=1
        // and w37=1 the XOR is 0, so the next step yields 1.
        state.w161 = state.w161 ^ state.w22;
        state.w161 = state.w37 & (~state.w161);
        state.w161 = state.w108 ^ state.w161;
        state.w161 |= state.w105;
        state.w161 = state.w145 ^ state.w161;
        // These four XORs form a running chain: after it, w5 holds its old value XOR the old w68,
        // w87, w109 and w103, while w109, w87 and w68 hold partial sums only until the lines below
        // overwrite them.
        state.w109 = state.w103 ^ state.w109;
        state.w87 = state.w109 ^ state.w87;
        state.w68 = state.w87 ^ state.w68;
        state.w5 = state.w68 ^ state.w5;
        // w68 starts as w19 OR w5 and, after clearing w32's bits, is XORed with w5; for w5=1,
        // w19=0 and w32=0 that is 1 AND 1 = 1, then 1 XOR 1 = 0.
        state.w68 = state.w19 | state.w5;
        state.w87 = state.w32 | state.w68;
        state.w109 = state.w68 & (~state.w19);
        state.w68 = state.w68 & (~state.w32);
        state.w68 = state.w5 ^ state.w68;
        state.w103 = state.w5 & state.w19;
        state.w145 = state.w32 | state.w103;
        state.w145 = state.w109 ^ state.w145;
        state.w142 = state.w145 ^ state.w142;
        // This reduces to w32 AND NOT w103, because (w32 OR w103) XOR w103 removes exactly w103's
        // bits; for w32=1 and w103=1 the result is 1 XOR 1 = 0.
        state.w109 = state.w32 | state.w103;
        state.w109 = state.w103 ^ state.w109;
        state.w108 = state.w103 & (~state.w32);
        state.w61 = state.w32 | state.w103;
        state.w61 = state.w25 & state.w61;
        // w155 reduces to w103 AND w32 (w103 XOR (w103 AND NOT w32)); the next step keeps w25's
        // bits wherever that AND is 0.
        state.w155 = state.w103 & (~state.w32);
        state.w155 = state.w103 ^ state.w155;
        state.w155 = state.w25 & (~state.w155);
        // w103 is repurposed as w132 AND NOT w5 and is read by the w43, w39, w86 and w118 terms
        // below, so it must be set before them.
        state.w103 = state.w132 & (~state.w5);
        state.w43 = state.w103 ^ state.w43;
        state.w43 = state.w102 | state.w43;
        state.w39 = state.w28 & (~state.w103);
        state.w39 = state.w103 ^ state.w39;
        state.w39 = state.w39 & (~state.w102);
        state.w86 = state.w28 & (~state.w103);
        state.w86 = state.w5 ^ state.w86;
        state.w43 = state.w86 ^ state.w43;
        // w86 is recomputed as w28 AND NOT w103 after the earlier copy was consumed by w43, so it
        // leaves this stretch as the plain mask rather than the XOR with w5.
        state.w86 = state.w28 & (~state.w103);
        // w118 = w5 OR w103 feeds w56, w24 and w156 before it is narrowed to w28 AND that OR;
        // those three readers must come first to see the wider value.
        state.w118 = state.w5 | state.w103;
        state.w56 = state.w118 & (~state.w102);
        state.w24 = state.w118 ^ state.w24;
        state.w156 = state.w118 ^ state.w28;
        state.w118 = state.w28 & state.w118;
        state.w118 = state.w103 ^ state.w118;
        state.w159 = state.w118 & (~state.w102);
        // w124 here is w28 AND NOT w5, unrelated to its earlier content; w152 is built from it
        // with w102, w156 and w45.
        state.w124 = state.w28 & (~state.w5);
        state.w152 = state.w102 | state.w124;
        state.w152 = state.w156 ^ state.w152;
        state.w152 = state.w45 | state.w152;
        // w156 becomes w5 XOR w19 and keeps that value through the many w25- and w70-masked terms
        // that follow.
        state.w156 = state.w5 ^ state.w19;
        state.w46 = state.w156 & (~state.w32);
        state.w46 = state.w5 ^ state.w46;
        state.w143 = state.w25 & (~state.w156);
        state.w143 = state.w68 ^ state.w143;
        state.w143 = state.w70 & (~state.w143);
        state.w87 = state.w156 ^ state.w87;
        state.w87 = state.w25 & (~state.w87);
        state.w87 = state.w46 ^ state.w87;
        // w46's earlier value has already gone into w87; it now holds w19 XOR (w156 with w32's
        // bits cleared) and is masked by w25 twice below, once into w68 and once into itself.
        state.w46 = state.w156 & (~state.w32);
        state.w46 = state.w19 ^ state.w46;
        state.w68 = state.w25 & (~state.w46);
        state.w68 = state.w5 ^ state.w68;
        state.w68 = state.w70 & state.w68;
        state.w68 = state.w142 ^ state.w68;
        state.w46 = state.w25 & (~state.w46);
        state.w46 = state.w109 ^ state.w46;
        state.w46 = state.w70 & (~state.w46);
        state.w109 = state.w25 & (~state.w156);
        state.w109 = state.w145 ^ state.w109;
        state.w109 = state.w70 & state.w109;
        state.w109 = state.w87 ^ state.w109;
        // The same w109 value is split into an OR with w102 (into w87) and an AND with w102 (in
        // place); w87 must be written first because the next line overwrites w109.
        state.w87 = state.w102 | state.w109;
        state.w109 = state.w109 & state.w102;
        // w108 still holds w103 AND NOT w32; XORing w156 and then w155 gathers the partial results
        // of the w5/w19/w32 terms into w143.
        state.w108 = state.w156 ^ state.w108;
        state.w155 = state.w108 ^ state.w155;
        state.w143 = state.w155 ^ state.w143;
        // w143 is split like w109 above, OR with w102 into w155 and AND with w102 in place, each
        // XORed with w68 to update w91 and w141.
        state.w155 = state.w102 | state.w143;
        state.w155 = state.w68 ^ state.w155;
        state.w91 = state.w155 ^ state.w91;
        // w155 is set to w79 XOR the new w91 and keeps that value until it is read again deep in
        // the w91/w112 terms far below.
        state.w155 = state.w79 ^ state.w91;
        state.w143 = state.w102 & state.w143;
        state.w143 = state.w68 ^ state.w143;
        state.w141 = state.w143 ^ state.w141;
        // After w141 absorbs w143, its AND, AND NOT and XOR combinations with w33 are derived and
        // fed into w36, w70, w27 and w69.
        state.w101 = state.w141 & state.w101;
        state.w101 = state.w111 ^ state.w101;
        state.w36 = state.w101 ^ state.w36;
        state.w101 = state.w141 ^ state.w33;
        state.w111 = state.w33 & state.w141;
        state.w6 = state.w141 & (~state.w6);
        state.w6 = state.w148 ^ state.w6;
        state.w70 = state.w6 ^ state.w70;
        state.w6 = state.w33 & (~state.w141);
        state.w148 = state.w33 & (~state.w141);
        state.w51 = state.w141 & (~state.w51);
        state.w51 = state.w147 ^ state.w51;
        state.w27 = state.w51 ^ state.w27;
        state.w51 = state.w33 & state.w141;
        // w69 keeps only its bits outside w141, then XORs w147 and w132; for w69=1, w141=0, w147=1
        // and w132=0 it goes 1, then 0, then 0.
        state.w69 = state.w69 & (~state.w141);
        state.w69 = state.w147 ^ state.w69;
        state.w69 = state.w69 ^ state.w132;
        // w61 still holds w25 AND (w32 OR w103); XORing w108, then w46 and w87 builds the combined
        // term that updates w29.
        state.w61 = state.w108 ^ state.w61;
        state.w46 = state.w61 ^ state.w46;
        state.w87 = state.w46 ^ state.w87;
        state.w29 = state.w87 ^ state.w29;
        // w29 now selects per bit: w127, w149, w54 and w119 are each masked by w29 or its
        // complement and XORed with another field before going into w138, w7, w41 and w19.
        state.w127 = state.w29 & state.w127;
        state.w127 = state.w58 ^ state.w127;
        state.w138 = state.w127 ^ state.w138;
        state.w149 = state.w29 & state.w149;
        state.w149 = state.w161 ^ state.w149;
        state.w7 = state.w149 ^ state.w7;
        state.w54 = state.w29 & (~state.w54);
        state.w54 = state.w64 ^ state.w54;
        state.w41 = state.w54 ^ state.w41;
        // Four fields receive the same w41 AND w27 value so each can be modified independently
        // later; they are separate values, and changing one leaves the others intact.
        state.w54 = state.w41 & state.w27;
        state.w64 = state.w41 & state.w27;
        state.w149 = state.w41 & state.w27;
        state.w161 = state.w41 & state.w27;
        state.w119 = state.w29 & (~state.w119);
        state.w119 = state.w1 ^ state.w119;
        state.w19 = state.w119 ^ state.w19;
        // w119 becomes w70 OR w19 and is not read again until it is XORed with w97 in the w5/w19
        // terms far below.
        state.w119 = state.w70 | state.w19;
        state.w109 = state.w46 ^ state.w109;
        // w128 absorbs the w109 term and drives the long run of masks that follows, so every
        // w128-dependent line must come after this one.
        state.w128 = state.w109 ^ state.w128;
        // Each pair here computes (w128 mask of x) XOR y, with w2 either ORed in or used as an AND
        // gate, and the partial results are then cross-XORed into w97, w80, w150, w144, w49, w83
        // and w116.
        state.w97 = state.w97 & state.w128;
        state.w97 = state.w146 ^ state.w97;
        state.w52 = state.w52 & state.w128;
        state.w52 = state.w83 ^ state.w52;
        state.w52 = state.w52 & (~state.w2);
        state.w52 = state.w97 ^ state.w52;
        state.w97 = state.w128 & (~state.w67);
        state.w97 = state.w150 ^ state.w97;
        // ORing w2 forces every bit where w2 is 1, so for those bits w97 after the later w146 XOR
        // equals NOT w146.
        state.w97 |= state.w2;
        state.w150 = state.w128 & (~state.w122);
        state.w150 = state.w17 ^ state.w150;
        state.w150 |= state.w2;
        state.w80 = state.w128 & (~state.w80);
        state.w80 = state.w122 ^ state.w80;
        // ANDing with w2 zeroes every bit where w2 is 0, so there w80 after the later XOR simply
        // equals w146.
        state.w80 = state.w2 & state.w80;
        state.w49 = state.w49 & state.w128;
        state.w49 = state.w35 ^ state.w49;
        // w146 is overwritten only after w97 has already read its old value; the new value (w128
        // OR w146) XOR w67 feeds both w97 and w80.
        state.w146 = state.w128 | state.w146;
        state.w146 = state.w67 ^ state.w146;
        state.w97 = state.w146 ^ state.w97;
        state.w80 = state.w146 ^ state.w80;
        state.w88 = state.w88 ^ state.w128;
        state.w150 = state.w88 ^ state.w150;
        state.w144 = state.w128 & state.w144;
        state.w144 = state.w83 ^ state.w144;
        state.w144 |= state.w2;
        state.w144 = state.w49 ^ state.w144;
        // w49's earlier value has already gone into w144; it is rebuilt from w17 AND NOT w128
        // while w17 still holds its incoming value, which is toggled by w128 a few lines down.
        state.w49 = state.w17 & (~state.w128);
        state.w49 = state.w2 | state.w49;
        state.w83 = state.w128 & (~state.w83);
        state.w83 = state.w81 ^ state.w83;
        state.w49 = state.w83 ^ state.w49;
        state.w83 = state.w128 & (~state.w21);
        state.w83 = state.w62 ^ state.w83;
        state.w83 = state.w83 & (~state.w2);
        state.w17 = state.w17 ^ state.w128;
        state.w83 = state.w17 ^ state.w83;
        state.w116 = state.w128 & (~state.w116);
        state.w116 = state.w136 ^ state.w116;
        state.w116 |= state.w2;
        // w158 and w160 put their incoming values into w116 first; both are then reset to w28 AND
        // NOT w5, and new terms are derived from w28, w5, w132 and w103.
        state.w158 = state.w128 & state.w158;
        state.w158 = state.w160 ^ state.w158;
        state.w116 = state.w158 ^ state.w116;
        state.w158 = state.w28 & (~state.w5);
        state.w160 = state.w28 & (~state.w5);
        state.w160 = state.w103 ^ state.w160;
        state.w160 = state.w160 & (~state.w102);
        // w136 is first w132 OR w5, read by w17, w62 and w103, and is only then replaced by w132
        // AND w5; those readers must precede the replacement.
        state.w136 = state.w132 | state.w5;
        state.w17 = state.w28 & (~state.w136);
        state.w62 = state.w28 & (~state.w136);
        state.w62 = state.w103 ^ state.w62;
        state.w103 = state.w28 & (~state.w136);
        // This reduces to w136 OR w28, since w136 XOR (w28 AND NOT w136) adds exactly the bits of
        // w28 missing from w136.
        state.w103 = state.w136 ^ state.w103;
        state.w136 = state.w132 & state.w5;
        state.w81 = state.w5 & (~state.w132);
        state.w160 = state.w81 ^ state.w160;
        state.w160 = state.w45 | state.w160;
        state.w160 = state.w43 ^ state.w160;
        // w43 is first w81 OR w28, then takes w102 AND NOT that, XOR w124, OR w45, so every bit
        // where w45 is 1 ends as 1.
        state.w43 = state.w28 & (~state.w81);
        state.w43 = state.w81 ^ state.w43;
        state.w43 = state.w102 & (~state.w43);
        state.w43 = state.w124 ^ state.w43;
        state.w43 = state.w45 | state.w43;
        // Because w81 is w5 AND NOT w132, w5 AND NOT w81 equals w5 AND w132.
        state.w124 = state.w5 & (~state.w81);
        state.w88 = state.w102 | state.w124;
        state.w77 = state.w124 ^ state.w77;
        state.w152 = state.w77 ^ state.w152;
        // w77 reduces to w81 AND NOT w28 and serves as the base for w146, w56, w124 and w88 before
        // it is replaced.
        state.w77 = state.w28 & state.w81;
        state.w77 = state.w81 ^ state.w77;
        state.w146 = state.w77 & state.w102;
        state.w146 = state.w124 ^ state.w146;
        state.w146 = state.w45 | state.w146;
        state.w56 = state.w77 ^ state.w56;
        state.w56 = state.w45 | state.w56;
        state.w124 = state.w102 | state.w77;
        state.w124 = state.w118 ^ state.w124;
        state.w146 = state.w124 ^ state.w146;
        state.w88 = state.w77 ^ state.w88;
        state.w88 = state.w88 & (~state.w45);
        // w77 now holds w132 XOR w5 and is not reassigned until the method's last step, so every
        // later read of w77 sees this value.
        state.w77 = state.w132 ^ state.w5;
        state.w86 = state.w77 ^ state.w86;
        state.w86 = state.w86 & (~state.w102);
        state.w86 = state.w103 ^ state.w86;
        state.w88 = state.w86 ^ state.w88;
        // w104 gates the combined term: bits where w104 is 1 take NOT w88 and bits where it is 0
        // become 0, before w146 is XORed in and the result updates w115.
        state.w88 = state.w104 & (~state.w88);
        state.w88 = state.w146 ^ state.w88;
        state.w115 = state.w88 ^ state.w115;
        state.w88 = state.w22 & state.w115;
        state.w88 = state.w88 & (~state.w29);
        state.w88 = state.w90 | state.w88;
        // w146 is rebuilt as w9 XOR w115 and w103 as that XOR w22; both keep these values until
        // they are read by the w116, w46 and w144 terms further down.
        state.w146 = state.w9 ^ state.w115;
        state.w86 = state.w22 & state.w146;
        state.w103 = state.w146 ^ state.w22;
        // w124 = w9 AND NOT w115 is reused by several terms; w118 = w9 XOR (w22 AND w124), so
        // w9=1, w115=0 and w22=1 give w124=1 and w118=0.
        state.w124 = state.w9 & (~state.w115);
        state.w118 = state.w22 & state.w124;
        state.w118 = state.w9 ^ state.w118;
        state.w67 = state.w118 | state.w29;
        state.w67 = state.w9 ^ state.w67;
        state.w67 = state.w90 | state.w67;
        // w122 starts as w22 AND w124, and w109 and w46 read it before it is masked by w29 and
        // w90, so their AND NOT forms see the unmasked value.
        state.w122 = state.w22 & state.w124;
        state.w109 = state.w29 & (~state.w122);
        state.w109 = state.w9 ^ state.w109;
        state.w46 = state.w29 & (~state.w122);
        state.w46 = state.w146 ^ state.w46;
        state.w122 = state.w29 & state.w122;
        state.w122 = state.w22 ^ state.w122;
        state.w122 = state.w122 & (~state.w90);
        state.w122 = state.w46 ^ state.w122;
        state.w46 = state.w22 & (~state.w124);
        state.w46 = state.w115 ^ state.w46;
        // w1 reduces to w115 OR w22, computed as w115 XOR (w22 AND NOT w115); its value from the
        // first steps was last read when w119 was updated.
        state.w1 = state.w22 & (~state.w115);
        state.w1 = state.w115 ^ state.w1;
        state.w127 = state.w1 & (~state.w29);
        state.w127 = state.w22 ^ state.w127;
        state.w127 = state.w90 | state.w127;
        // w1 is masked by NOT w29 only after w127 has read the unmasked value, and it is completed
        // further down with w83, w90, w143, w2 and w122.
        state.w1 = state.w1 & (~state.w29);
        state.w150 = state.w115 & (~state.w150);
        state.w150 = state.w80 ^ state.w150;
        state.w32 = state.w150 ^ state.w32;
        state.w150 = state.w7 ^ state.w32;
        state.w80 = state.w7 & state.w32;
        // w58 = w32 AND NOT (w7 AND w32) equals w32 AND NOT w7, the same value w87 gets next;
        // likewise w108 and w147 below both equal w7 AND NOT w32.
        state.w58 = state.w32 & (~state.w80);
        state.w87 = state.w32 & (~state.w7);
        state.w61 = state.w7 | state.w32;
        state.w108 = state.w61 & (~state.w32);
        state.w147 = state.w7 & (~state.w32);
        // w144 is first used for the w97/w75 update, then rebuilt from w115, w9, w22 and w124 and
        // masked by w29, so the first use must stay ahead of the rebuild.
        state.w144 = state.w115 & (~state.w144);
        state.w144 = state.w97 ^ state.w144;
        state.w75 = state.w144 ^ state.w75;
        state.w144 = state.w115 & state.w9;
        state.w144 = state.w22 & state.w144;
        state.w144 = state.w124 ^ state.w144;
        state.w144 = state.w29 & state.w144;
        // w97 = w9 OR w115; w143 takes w22 AND NOT that OR, XOR w124, with w29's bits cleared, and
        // w124 is then replaced by w97 XOR w22.
        state.w97 = state.w9 | state.w115;
        state.w143 = state.w22 & (~state.w97);
        state.w143 = state.w124 ^ state.w143;
        state.w143 = state.w143 & (~state.w29);
        state.w124 = state.w97 ^ state.w22;
        state.w144 = state.w124 ^ state.w144;
        state.w67 = state.w144 ^ state.w67;
        state.w86 = state.w97 ^ state.w86;
        state.w86 |= state.w29;
        state.w86 = state.w118 ^ state.w86;
        state.w52 = state.w115 & (~state.w52);
        state.w52 = state.w116 ^ state.w52;
        state.w57 = state.w52 ^ state.w57;
        state.w52 = state.w22 & (~state.w115);
        state.w52 = state.w29 & (~state.w52);
        state.w116 = state.w22 & state.w115;
        state.w116 = state.w146 ^ state.w116;
        state.w116 |= state.w29;
        state.w116 = state.w9 ^ state.w116;
        state.w116 = state.w116 & (~state.w90);
        state.w116 = state.w86 ^ state.w116;
        // w116 becomes w2 AND NOT its built value, so wherever w2 is 0 the bit is 0 and w67 alone
        // goes into w114.
        state.w116 = state.w2 & (~state.w116);
        state.w116 = state.w67 ^ state.w116;
        state.w114 = state.w116 ^ state.w114;
        state.w83 = state.w115 & (~state.w83);
        state.w83 = state.w49 ^ state.w83;
        state.w14 = state.w83 ^ state.w14;
        // w83 = w115 AND NOT w9, so w115 AND NOT w83 on the next line equals w115 AND w9; w115=1
        // and w9=1 give w83=0 and w49=1.
        state.w83 = state.w115 & (~state.w9);
        state.w49 = state.w115 & (~state.w83);
        state.w49 = state.w29 & (~state.w49);
        state.w49 = state.w90 | state.w49;
        state.w49 = state.w109 ^ state.w49;
        state.w49 = state.w2 & (~state.w49);
        state.w1 = state.w83 ^ state.w1;
        state.w1 = state.w90 | state.w1;
        state.w1 = state.w143 ^ state.w1;
        state.w1 = state.w2 & state.w1;
        state.w1 = state.w122 ^ state.w1;
        // w34 absorbs the completed w1 term and becomes the main selector for the w27/w41/w75
        // terms; w1 is immediately reused as w34 AND w27.
        state.w34 = state.w1 ^ state.w34;
        state.w1 = state.w34 & state.w27;
        state.w122 = state.w41 & state.w1;
        state.w122 = state.w34 ^ state.w122;
        // Here and below w75 either gates a term (AND or AND NOT) or saturates it (OR) before it
        // is XORed with a plain combination of w27, w34 and w41, giving operands for the w53
        // selections later.
        state.w122 = state.w75 & (~state.w122);
        state.w143 = state.w41 & state.w1;
        state.w109 = state.w41 & (~state.w34);
        state.w109 = state.w27 ^ state.w109;
        state.w109 = state.w109 | state.w75;
        state.w116 = state.w34 & state.w7;
        state.w67 = state.w7 & (~state.w116);
        state.w161 = state.w34 ^ state.w161;
        state.w86 = state.w41 & (~state.w34);
        state.w146 = state.w34 & (~state.w7);
        // w144 = w27 XOR w34 is read by several masks with w41 and is only replaced, by a w22/w83
        // term, after the last of them.
        state.w144 = state.w27 ^ state.w34;
        state.w124 = state.w41 & (~state.w144);
        state.w124 = state.w27 ^ state.w124;
        state.w124 = state.w75 & state.w124;
        state.w124 = state.w34 ^ state.w124;
        state.w68 = state.w41 & (~state.w144);
        state.w68 = state.w1 ^ state.w68;
        state.w68 = state.w68 & (~state.w75);
        state.w156 = state.w41 & state.w144;
        state.w145 = state.w41 & state.w144;
        state.w64 = state.w144 ^ state.w64;
        state.w64 = state.w64 & (~state.w75);
        state.w142 = state.w41 & (~state.w144);
        state.w151 = state.w34 & state.w14;
        // w157 starts as w27 OR w34 and is later narrowed to (w41 AND NOT that OR) XOR w1; for
        // w27=0, w34=0, w41=1 and w1=0 the result is 1.
        state.w157 = state.w27 | state.w34;
        state.w86 = state.w157 ^ state.w86;
        state.w94 = state.w86 | state.w75;
        state.w94 = state.w145 ^ state.w94;
        state.w122 = state.w86 ^ state.w122;
        state.w157 = state.w41 & (~state.w157);
        state.w157 = state.w1 ^ state.w157;
        state.w64 = state.w157 ^ state.w64;
        state.w157 = state.w75 & state.w157;
        state.w1 = state.w7 & (~state.w34);
        // w86 becomes w27 AND NOT w34 and feeds w156, w153 and w149, then is widened by OR with
        // w34 before the w140, w142 and w145 terms read it.
        state.w86 = state.w27 & (~state.w34);
        state.w156 = state.w86 ^ state.w156;
        state.w109 = state.w156 ^ state.w109;
        state.w156 = state.w86 | state.w75;
        state.w153 = state.w41 & (~state.w86);
        state.w149 = state.w86 ^ state.w149;
        state.w85 = state.w149 & (~state.w75);
        state.w85 = state.w161 ^ state.w85;
        state.w149 = state.w149 & (~state.w75);
        state.w149 = state.w27 ^ state.w149;
        state.w86 = state.w86 | state.w34;
        state.w140 = state.w41 & state.w86;
        state.w140 = state.w140 & (~state.w75);
        state.w142 = state.w86 ^ state.w142;
        state.w142 = state.w75 & state.w142;
        state.w142 = state.w145 ^ state.w142;
        state.w145 = state.w41 & state.w86;
        // w145 reduces to w86 AND NOT w41, then w75's bits are cleared and w161, which holds w34
        // XOR (w41 AND w27), is XORed in.
        state.w145 = state.w86 ^ state.w145;
        state.w145 = state.w145 & (~state.w75);
        state.w145 = state.w161 ^ state.w145;
        // After its last use as an operand, w161 is reused as w34 OR w7, making w86 equal w34 AND
        // NOT w7 for the OR with w14.
        state.w161 = state.w34 | state.w7;
        state.w86 = state.w161 & (~state.w7);
        state.w96 = state.w14 | state.w86;
        // w133 = w34 AND NOT w27 is folded into w143, w153 and w54 before being replaced by w34
        // XOR w7.
        state.w133 = state.w34 & (~state.w27);
        state.w143 = state.w133 ^ state.w143;
        state.w157 = state.w143 ^ state.w157;
        state.w143 = state.w143 & (~state.w75);
        state.w143 = state.w34 ^ state.w143;
        state.w153 = state.w133 ^ state.w153;
        state.w156 = state.w153 ^ state.w156;
        state.w153 = state.w41 & state.w133;
        state.w153 = state.w144 ^ state.w153;
        state.w140 = state.w153 ^ state.w140;
        // w54 still holds w41 AND w27; XORing w133 gives (w41 AND w27) XOR (w34 AND NOT w27),
        // which is then masked by NOT w75 twice for two different results.
        state.w54 = state.w133 ^ state.w54;
        state.w153 = state.w54 & (~state.w75);
        state.w153 = state.w133 ^ state.w153;
        state.w54 = state.w54 & (~state.w75);
        state.w54 = state.w41 ^ state.w54;
        state.w133 = state.w34 ^ state.w7;
        // w83 still holds w115 AND NOT w9; the following terms combine it with w22, w29, w103, w90
        // and w46 to update w49, w127 and, through w88, w40.
        state.w144 = state.w22 & state.w83;
        state.w52 = state.w144 ^ state.w52;
        state.w52 = state.w52 & (~state.w90);
        state.w144 = state.w29 & (~state.w83);
        state.w144 = state.w103 ^ state.w144;
        state.w52 = state.w144 ^ state.w52;
        state.w49 = state.w52 ^ state.w49;
        state.w49 = state.w49 ^ state.w28;
        state.w83 = state.w22 & (~state.w83);
        state.w83 = state.w97 ^ state.w83;
        state.w97 = state.w29 & (~state.w83);
        state.w97 = state.w46 ^ state.w97;
        state.w127 = state.w97 ^ state.w127;
        state.w127 = state.w2 & (~state.w127);
        state.w83 = state.w29 & state.w83;
        state.w83 = state.w118 ^ state.w83;
        state.w88 = state.w83 ^ state.w88;
        state.w127 = state.w88 ^ state.w127;
        // w40 absorbs the w127/w88 term; w127 and w88 are then both reset to w7 AND w40, so their
        // earlier values are gone once w40 is written.
        state.w40 = state.w127 ^ state.w40;
        state.w127 = state.w7 & state.w40;
        state.w88 = state.w7 & state.w40;
        // w108 still equals w7 AND NOT w32, so this keeps w40's bits except where w7 is 1 and w32
        // is 0.
        state.w108 = state.w40 & (~state.w108);
        // w77 (w132 XOR w5) is XORed into w17, w158 and w39 to finish the w159 and w43 terms
        // before w104 gates w39 for the w18 update.
        state.w17 = state.w77 ^ state.w17;
        state.w159 = state.w17 ^ state.w159;
        state.w158 = state.w77 ^ state.w158;
        state.w39 = state.w158 ^ state.w39;
        state.w43 = state.w39 ^ state.w43;
        state.w39 = state.w28 & (~state.w77);
        state.w39 = state.w132 ^ state.w39;
        state.w39 = state.w39 & (~state.w45);
        state.w39 = state.w62 ^ state.w39;
        state.w39 = state.w104 & (~state.w39);
        state.w39 = state.w43 ^ state.w39;
        state.w18 = state.w39 ^ state.w18;
        // w39 reduces to w18 AND NOT w4; the four copies of w31 OR w39 below are independent
        // working values for w43, w62, w132 and w158.
        state.w39 = state.w4 | state.w18;
        state.w39 = state.w39 & (~state.w4);
        state.w43 = state.w31 | state.w39;
        state.w43 = state.w4 ^ state.w43;
        state.w62 = state.w31 | state.w39;
        state.w132 = state.w31 | state.w39;
        state.w158 = state.w31 | state.w39;
        // w17 = (w4 AND NOT w18 AND NOT w31) XOR w39, then w120 AND NOT that; for w4=1, w18=0,
        // w31=0 and w120=1 (so w39=0) this gives 1, then 0.
        state.w17 = state.w4 & (~state.w18);
        state.w17 = state.w17 & (~state.w31);
        state.w17 = state.w39 ^ state.w17;
        state.w17 = state.w120 & (~state.w17);
        // w39 is recycled several times in quick succession, as w18 AND w4, then w18 AND NOT w4,
        // then with w31 and w83, so each reader must stay between its matching assignments.
        state.w39 = state.w18 & state.w4;
        state.w83 = state.w4 & (~state.w39);
        state.w118 = state.w31 | state.w83;
        state.w118 = state.w39 ^ state.w118;
        state.w39 = state.w18 & (~state.w4);
        state.w62 = state.w39 ^ state.w62;
        state.w62 = state.w120 & (~state.w62);
        state.w97 = state.w39 & (~state.w31);
        state.w97 = state.w120 & (~state.w97);
        state.w39 = state.w39 & (~state.w31);
        state.w39 = state.w83 ^ state.w39;
        state.w62 = state.w39 ^ state.w62;
        state.w97 = state.w39 ^ state.w97;
        state.w39 = state.w120 & state.w18;
        // w83 = w18 XOR w4 is the base for w132 and w43 and, after a w120 mask, for a later
        // w11-gated term.
        state.w83 = state.w18 ^ state.w4;
        state.w132 = state.w83 ^ state.w132;
        state.w39 = state.w132 ^ state.w39;
        state.w132 = state.w120 & state.w83;
        state.w132 = state.w43 ^ state.w132;
        state.w132 = state.w132 & state.w11;
        state.w43 = state.w31 | state.w83;
        state.w43 = state.w18 ^ state.w43;
        state.w17 = state.w43 ^ state.w17;
        state.w132 = state.w17 ^ state.w132;
        // This line must read w132 before the next one clears w105's bits from it; swapping them
        // would give w17 a different value.
        state.w17 = state.w105 & (~state.w132);
        state.w132 = state.w132 & (~state.w105);
        state.w43 = state.w31 | state.w83;
        state.w43 = state.w4 ^ state.w43;
        state.w46 = state.w120 & (~state.w43);
        state.w46 = state.w158 ^ state.w46;
        state.w46 = state.w11 & state.w46;
        state.w46 = state.w62 ^ state.w46;
        state.w17 = state.w46 ^ state.w17;
        // w53 absorbs the result and then selects between precomputed terms; each x = (w53 AND x
        // or AND NOT x) XOR y gives y unchanged wherever w53 is 0.
        state.w53 = state.w17 ^ state.w53;
        state.w153 = state.w53 & state.w153;
        state.w153 = state.w143 ^ state.w153;
        state.w122 = state.w53 & state.w122;
        state.w122 = state.w156 ^ state.w122;
        state.w85 = state.w53 & (~state.w85);
        state.w85 = state.w145 ^ state.w85;
        state.w149 = state.w53 & (~state.w149);
        state.w149 = state.w140 ^ state.w149;
        state.w68 = state.w53 & (~state.w68);
        state.w68 = state.w64 ^ state.w68;
        state.w94 = state.w53 & state.w94;
        state.w94 = state.w142 ^ state.w94;
        state.w157 = state.w53 & (~state.w157);
        state.w157 = state.w109 ^ state.w157;
        state.w54 = state.w53 & state.w54;
        state.w54 = state.w124 ^ state.w54;
        state.w132 = state.w46 ^ state.w132;
        // w47 absorbs the completed w132 and is next read in the w25 terms near the end, where it
        // gates several results.
        state.w47 = state.w132 ^ state.w47;
        state.w43 = state.w120 & (~state.w43);
        state.w43 = state.w4 ^ state.w43;
        state.w43 = state.w11 & (~state.w43);
        state.w43 = state.w39 ^ state.w43;
        state.w83 = state.w120 & state.w83;
        state.w83 = state.w118 ^ state.w83;
        state.w83 = state.w11 & state.w83;
        state.w83 = state.w97 ^ state.w83;
        state.w97 = state.w105 & (~state.w83);
        state.w97 = state.w43 ^ state.w97;
        state.w10 = state.w97 ^ state.w10;
        // w97 reduces to w36 OR w10 and w39 to w36 AND NOT w10; with w10=1 and w36=0 these give 1
        // and 0.
        state.w97 = state.w10 & (~state.w36);
        state.w97 = state.w36 ^ state.w97;
        state.w118 = state.w10 & state.w36;
        state.w39 = state.w10 & state.w36;
        state.w39 = state.w36 ^ state.w39;
        state.w132 = state.w39 & (~state.w114);
        state.w132 = state.w118 ^ state.w132;
        state.w39 = state.w39 & (~state.w114);
        state.w118 = state.w10 & (~state.w36);
        // w83 has w105's bits cleared only after w97 has read it, then XORs w43 and w104 to become
        // a selector paired with w69.
        state.w83 = state.w83 & (~state.w105);
        state.w83 = state.w43 ^ state.w83;
        state.w83 = state.w83 ^ state.w104;
        // Every two-input mask of w83 and w69 is derived here (AND NOT both ways, OR, XOR, AND),
        // with w57 ORed into some, as operands for the w99 selections below.
        state.w43 = state.w83 & (~state.w69);
        state.w46 = state.w43 | state.w69;
        state.w124 = state.w83 | state.w69;
        state.w109 = state.w57 | state.w124;
        state.w142 = state.w57 | state.w124;
        state.w64 = state.w83 ^ state.w69;
        state.w140 = state.w69 & state.w83;
        state.w145 = state.w69 & (~state.w83);
        state.w142 = state.w145 ^ state.w142;
        state.w156 = state.w69 & (~state.w145);
        // w136 still holds w132 AND w5 and w77 still holds w132 XOR w5; their combination feeds
        // w106 and, gated by w104, updates w112.
        state.w143 = state.w28 & state.w77;
        state.w143 = state.w136 ^ state.w143;
        state.w106 = state.w143 ^ state.w106;
        state.w106 = state.w106 & (~state.w45);
        state.w106 = state.w159 ^ state.w106;
        state.w106 = state.w104 & state.w106;
        state.w106 = state.w160 ^ state.w106;
        state.w112 = state.w106 ^ state.w112;
        // w112 is the selector for the long stretch that follows; w106 is reset to w0 XOR w112,
        // and w0's own update much further down also reads this w112.
        state.w106 = state.w0 ^ state.w112;
        state.w160 = state.w31 | state.w112;
        // Each term here is (w112 mask of x) XOR y, then ORed with w26 or w33, so where w26 is 1
        // the result is 1 whatever w112 holds.
        state.w159 = state.w112 & (~state.w42);
        state.w159 = state.w121 ^ state.w159;
        state.w159 = state.w26 | state.w159;
        state.w143 = state.w89 & (~state.w112);
        state.w143 = state.w162 ^ state.w143;
        state.w143 = state.w26 | state.w143;
        state.w134 = state.w112 & (~state.w134);
        state.w134 = state.w3 ^ state.w134;
        state.w159 = state.w134 ^ state.w159;
        state.w134 = state.w112 & state.w13;
        state.w134 = state.w16 ^ state.w134;
        state.w134 = state.w26 | state.w134;
        state.w134 = state.w106 ^ state.w134;
        state.w121 = state.w112 & (~state.w121);
        state.w121 = state.w42 ^ state.w121;
        state.w121 = state.w26 | state.w121;
        // w42 reduces to w89 AND NOT w112, and w106 to w42 AND w26, before the OR with w33.
        state.w42 = state.w112 & state.w89;
        state.w42 = state.w89 ^ state.w42;
        state.w106 = state.w42 & (~state.w26);
        state.w106 = state.w42 ^ state.w106;
        state.w106 = state.w106 | state.w33;
        // w42 is replaced by w112 AND NOT w79 and keeps that value for the w139, w131 and w3 terms
        // until it is reset in the w5 terms.
        state.w42 = state.w112 & (~state.w79);
        state.w16 = state.w91 & state.w42;
        state.w3 = state.w42 ^ state.w91;
        state.w3 = state.w3 & state.w31;
        state.w3 = state.w3 & (~state.w162);
        state.w136 = state.w42 & state.w31;
        state.w139 = state.w112 & (~state.w139);
        state.w139 = state.w117 ^ state.w139;
        state.w15 = state.w139 ^ state.w15;
        state.w106 = state.w15 ^ state.w106;
        // w95 absorbs the w15/w106 term; w95, w10, w36 and w114 are the inputs of the stretch
        // below, most of whose terms are ORed with or masked by w114.
        state.w95 = state.w106 ^ state.w95;
        state.w106 = state.w36 ^ state.w95;
        state.w15 = state.w106 ^ state.w10;
        state.w15 = state.w15 | state.w114;
        state.w139 = state.w10 & (~state.w106);
        // w117 reduces to w106 OR w10 and then ORs w114, so any bit set in w114 ends set.
        state.w117 = state.w10 & (~state.w106);
        state.w117 = state.w106 ^ state.w117;
        state.w117 = state.w117 | state.w114;
        // w17 = w95 AND NOT w36 is read by many terms below and keeps this value until w36 AND w95
        // replaces it.
        state.w17 = state.w95 & (~state.w36);
        state.w118 = state.w17 ^ state.w118;
        state.w118 = state.w114 & state.w118;
        state.w118 = state.w97 ^ state.w118;
        state.w62 = state.w95 & (~state.w17);
        state.w62 = state.w10 & (~state.w62);
        state.w62 = state.w17 ^ state.w62;
        state.w62 = state.w62 | state.w114;
        state.w158 = state.w10 & state.w17;
        state.w158 = state.w158 & (~state.w114);
        state.w52 = state.w17 & (~state.w114);
        state.w52 = state.w10 ^ state.w52;
        state.w144 = state.w17 ^ state.w10;
        state.w103 = state.w144 | state.w114;
        state.w103 = state.w97 ^ state.w103;
        // w97 is replaced by (w10 AND NOT w17) XOR w106; w106 then takes that ORed with w114
        // before w97 takes the XOR with w114.
        state.w97 = state.w10 & (~state.w17);
        state.w97 = state.w106 ^ state.w97;
        state.w106 = state.w97 | state.w114;
        state.w97 = state.w97 ^ state.w114;
        // w8 = w36 AND NOT w95 goes into w139, which then becomes w95 OR w8; with w36=1 and w95=0
        // both are 1.
        state.w8 = state.w36 & (~state.w95);
        state.w139 = state.w8 ^ state.w139;
        state.w39 = state.w139 ^ state.w39;
        state.w139 = state.w95 | state.w8;
        state.w71 = state.w10 & state.w139;
        state.w71 = state.w8 ^ state.w71;
        state.w154 = state.w114 & state.w139;
        state.w154 = state.w144 ^ state.w154;
        state.w144 = state.w10 & state.w139;
        state.w144 = state.w17 ^ state.w144;
        state.w144 = state.w144 ^ state.w114;
        state.w137 = state.w10 & state.w139;
        state.w137 = state.w95 ^ state.w137;
        state.w137 = state.w137 | state.w114;
        state.w8 = state.w10 & state.w8;
        state.w8 = state.w17 ^ state.w8;
        state.w137 = state.w8 ^ state.w137;
        state.w8 = state.w10 & state.w95;
        state.w62 = state.w8 ^ state.w62;
        state.w8 = state.w10 & state.w95;
        state.w17 = state.w36 & state.w95;
        state.w8 = state.w17 ^ state.w8;
        state.w117 = state.w8 ^ state.w117;
        state.w17 = state.w17 ^ state.w10;
        state.w106 = state.w17 ^ state.w106;
        state.w17 = state.w95 | state.w36;
        state.w17 = state.w10 & (~state.w17);
        state.w17 = state.w139 ^ state.w17;
        state.w17 = state.w17 & (~state.w114);
        state.w17 = state.w71 ^ state.w17;
        state.w82 = state.w112 & (~state.w82);
        state.w82 = state.w84 ^ state.w82;
        state.w82 = state.w82 & (~state.w26);
        // w84 = w79 XOR w112 is kept until w129 reads it; w136, still w132 AND w5, is folded in
        // and then ORed with w162.
        state.w84 = state.w79 ^ state.w112;
        state.w136 = state.w84 ^ state.w136;
        state.w136 = state.w162 | state.w136;
        state.w71 = state.w91 & state.w112;
        state.w139 = state.w79 & state.w112;
        state.w71 = state.w139 ^ state.w71;
        state.w71 = state.w31 | state.w71;
        // w139 here is w79 AND w112, so w8 reduces to w139 OR w91 before w162's bits are cleared.
        state.w8 = state.w91 & (~state.w139);
        state.w8 = state.w139 ^ state.w8;
        state.w8 = state.w8 & (~state.w162);
        state.w131 = state.w91 & (~state.w139);
        state.w131 = state.w42 ^ state.w131;
        state.w131 = state.w131 & (~state.w31);
        state.w113 = state.w91 & (~state.w139);
        state.w113 = state.w112 ^ state.w113;
        state.w131 = state.w113 ^ state.w131;
        state.w3 = state.w131 ^ state.w3;
        state.w3 = state.w120 | state.w3;
        state.w131 = state.w91 & state.w139;
        state.w131 = state.w42 ^ state.w131;
        state.w131 = state.w131 & (~state.w31);
        // w113 = w91 AND NOT (w112 AND NOT w139), so w91=1, w112=1 and w139=0 give 0.
        state.w113 = state.w112 & (~state.w139);
        state.w113 = state.w91 & (~state.w113);
        state.w129 = state.w91 & state.w139;
        state.w129 = state.w31 | state.w129;
        state.w129 = state.w84 ^ state.w129;
        state.w8 = state.w129 ^ state.w8;
        state.w3 = state.w8 ^ state.w3;
        // w99 absorbs the w3 term and becomes the selector for the next stretch, choosing per bit
        // among the w83/w69/w145 masks built above.
        state.w99 = state.w3 ^ state.w99;
        state.w46 = state.w99 & state.w46;
        state.w46 = state.w145 ^ state.w46;
        state.w46 = state.w57 | state.w46;
        // w3 reduces to w145 OR w99, and the w57 OR and the w43 update read that form before w3 is
        // rebuilt as w145 AND NOT w99.
        state.w3 = state.w99 & (~state.w145);
        state.w3 = state.w145 ^ state.w3;
        state.w8 = state.w57 | state.w3;
        state.w129 = state.w99 & (~state.w145);
        state.w84 = state.w99 & state.w145;
        state.w84 = state.w69 ^ state.w84;
        state.w62 = state.w99 & state.w62;
        state.w62 = state.w106 ^ state.w62;
        state.w106 = state.w99 & state.w83;
        state.w106 = state.w64 ^ state.w106;
        state.w125 = state.w57 | state.w106;
        state.w107 = state.w57 | state.w106;
        state.w55 = state.w99 & state.w64;
        state.w109 = state.w55 ^ state.w109;
        state.w55 = state.w99 & state.w43;
        state.w123 = state.w99 & state.w83;
        state.w123 = state.w123 & (~state.w57);
        state.w123 = state.w84 ^ state.w123;
        // w15 is gated by w138, so where w138 is 0 it becomes 0 and, after the later XOR, w13 is
        // updated by w158 alone.
        state.w15 = state.w99 & (~state.w15);
        state.w15 = state.w52 ^ state.w15;
        state.w15 = state.w138 & state.w15;
        state.w43 = state.w43 ^ state.w99;
        state.w43 = state.w57 | state.w43;
        state.w43 = state.w3 ^ state.w43;
        state.w3 = state.w99 & state.w145;
        state.w3 = state.w145 ^ state.w3;
        state.w3 = state.w3 & (~state.w57);
        state.w52 = state.w57 & (~state.w99);
        state.w145 = state.w99 & state.w145;
        state.w145 = state.w83 ^ state.w145;
        state.w145 = state.w57 | state.w145;
        state.w84 = state.w99 & (~state.w83);
        state.w84 = state.w69 ^ state.w84;
        state.w76 = state.w84 & state.w57;
        state.w76 = state.w106 ^ state.w76;
        state.w107 = state.w84 ^ state.w107;
        state.w140 = state.w99 & state.w140;
        state.w140 = state.w124 ^ state.w140;
        state.w125 = state.w140 ^ state.w125;
        state.w140 = state.w99 & (~state.w69);
        state.w140 = state.w83 ^ state.w140;
        state.w145 = state.w140 ^ state.w145;
        state.w137 = state.w99 & (~state.w137);
        state.w137 = state.w17 ^ state.w137;
        state.w140 = state.w99 & (~state.w83);
        state.w140 = state.w124 ^ state.w140;
        state.w158 = state.w99 & (~state.w158);
        state.w158 = state.w97 ^ state.w158;
        state.w15 = state.w158 ^ state.w15;
        state.w13 = state.w15 ^ state.w13;
        state.w15 = state.w99 & (~state.w64);
        state.w15 = state.w156 ^ state.w15;
        state.w15 = state.w57 | state.w15;
        state.w15 = state.w140 ^ state.w15;
        // w140 reduces to w83 AND NOT w99 and is XORed into w8, which holds w57 OR (w145 OR w99).
        state.w140 = state.w99 & state.w83;
        state.w140 = state.w83 ^ state.w140;
        state.w8 = state.w140 ^ state.w8;
        state.w144 = state.w144 | state.w99;
        state.w144 = state.w17 ^ state.w144;
        state.w117 = state.w99 & (~state.w117);
        state.w117 = state.w118 ^ state.w117;
        // w138 gates w117 directly, and for w39 and w103 it gates the complement; where w138 is 0
        // those two end as w137 and w144 before their last XOR.
        state.w117 = state.w117 & state.w138;
        state.w117 = state.w62 ^ state.w117;
        state.w90 = state.w117 ^ state.w90;
        state.w39 = state.w99 & state.w39;
        state.w39 = state.w132 ^ state.w39;
        state.w39 = state.w138 & (~state.w39);
        state.w39 = state.w137 ^ state.w39;
        state.w39 = state.w39 ^ state.w65;
        // w137 becomes the complement of the final w39; neither is written again, so they always
        // leave this method as exact complements, as do w144/w103, w149/w105, w68/w54 and w153/w72
        // below.
        state.w137 = ~state.w39;
        state.w103 = state.w99 & (~state.w103);
        state.w103 = state.w154 ^ state.w103;
        state.w103 = state.w138 & (~state.w103);
        state.w103 = state.w144 ^ state.w103;
        state.w103 = state.w103 ^ state.w31;
        state.w144 = ~state.w103;
        state.w64 = state.w64 ^ state.w99;
        state.w46 = state.w64 ^ state.w46;
        state.w126 = state.w112 & state.w126;
        state.w126 = state.w162 ^ state.w126;
        state.w121 = state.w126 ^ state.w121;
        state.w121 = state.w33 | state.w121;
        state.w126 = state.w91 & state.w112;
        state.w126 = state.w112 ^ state.w126;
        state.w126 = state.w126 & (~state.w31);
        state.w126 = state.w79 ^ state.w126;
        state.w126 = state.w162 | state.w126;
        state.w64 = state.w91 & (~state.w112);
        state.w64 = state.w64 & (~state.w31);
        // w0 becomes the bits of w112 where its old value was 0, XOR w23, and the result goes into
        // w143 and then w45.
        state.w0 = state.w112 & (~state.w0);
        state.w0 = state.w23 ^ state.w0;
        state.w143 = state.w0 ^ state.w143;
        state.w121 = state.w143 ^ state.w121;
        // w45 absorbs the result and, with w49 and w5, selects in the large stretch below; w121
        // and w143 both start as w45 AND NOT w49.
        state.w45 = state.w121 ^ state.w45;
        state.w121 = state.w45 & (~state.w49);
        state.w143 = state.w45 & (~state.w49);
        state.w63 = state.w112 & (~state.w63);
        state.w63 = state.w89 ^ state.w63;
        state.w63 = state.w63 & (~state.w26);
        state.w110 = state.w112 & (~state.w110);
        state.w110 = state.w50 ^ state.w110;
        state.w82 = state.w110 ^ state.w82;
        state.w82 = state.w82 & (~state.w33);
        state.w82 = state.w159 ^ state.w82;
        // w48 absorbs the w82 term and selects among pairs of the w53-stage terms, each result
        // updating w105, w54, w72 or w9.
        state.w48 = state.w82 ^ state.w48;
        state.w149 = state.w48 & (~state.w149);
        state.w149 = state.w157 ^ state.w149;
        state.w105 = state.w149 ^ state.w105;
        state.w149 = ~state.w105;
        state.w54 = state.w48 & state.w54;
        state.w54 = state.w68 ^ state.w54;
        state.w54 = state.w54 ^ state.w162;
        state.w68 = ~state.w54;
        state.w153 = state.w48 & (~state.w153);
        state.w153 = state.w94 ^ state.w153;
        state.w72 = state.w153 ^ state.w72;
        state.w153 = ~state.w72;
        state.w85 = state.w48 & state.w85;
        state.w85 = state.w122 ^ state.w85;
        state.w9 = state.w85 ^ state.w9;
        // w85 is first w112 XOR w91 for w71, then w79 OR w112 for the w122 and w139 terms until it
        // is masked near the end.
        state.w85 = state.w112 ^ state.w91;
        state.w71 = state.w85 ^ state.w71;
        state.w85 = state.w79 | state.w112;
        state.w122 = state.w91 & (~state.w85);
        state.w122 = state.w139 ^ state.w122;
        state.w139 = state.w91 & state.w85;
        // w139 reduces to w85 AND NOT w91 before the OR with w31; w139 is rebuilt several times
        // here, each value consumed before the next overwrite.
        state.w139 = state.w85 ^ state.w139;
        state.w139 = state.w31 | state.w139;
        state.w139 = state.w122 ^ state.w139;
        state.w16 = state.w85 ^ state.w16;
        state.w16 = state.w16 & (~state.w162);
        state.w16 = state.w139 ^ state.w16;
        state.w139 = state.w91 & (~state.w85);
        state.w139 = state.w79 ^ state.w139;
        state.w139 = state.w139 & (~state.w31);
        state.w139 = state.w155 ^ state.w139;
        state.w136 = state.w139 ^ state.w136;
        state.w139 = state.w91 & (~state.w85);
        state.w139 = state.w42 ^ state.w139;
        state.w139 = state.w139 & state.w31;
        state.w139 = state.w79 ^ state.w139;
        state.w126 = state.w139 ^ state.w126;
        state.w126 = state.w126 | state.w120;
        state.w126 = state.w16 ^ state.w126;
        // w5 absorbs the w126 term; the masks that follow each take a different two-field
        // combination of the new w5 with w45, w49, w70 or w19.
        state.w5 = state.w126 ^ state.w5;
        state.w126 = state.w5 & (~state.w70);
        // w16 = w5 AND NOT w49, so w139's next value, w5 AND NOT w16, equals w5 AND w49; w5=1 and
        // w49=1 give w16=0 and w139=1.
        state.w16 = state.w5 & (~state.w49);
        state.w139 = state.w5 & (~state.w16);
        state.w139 = state.w45 & (~state.w139);
        state.w143 = state.w16 ^ state.w143;
        state.w42 = state.w16 ^ state.w45;
        state.w155 = state.w45 & state.w16;
        state.w122 = state.w45 & state.w16;
        state.w94 = state.w5 & (~state.w70);
        state.w94 = state.w19 ^ state.w94;
        state.w157 = state.w5 & (~state.w19);
        state.w82 = state.w5 ^ state.w19;
        state.w159 = state.w70 | state.w82;
        state.w110 = state.w82 & (~state.w70);
        state.w50 = state.w70 | state.w82;
        state.w89 = state.w82 & (~state.w70);
        state.w0 = state.w45 & state.w5;
        state.w154 = state.w45 & (~state.w5);
        state.w132 = state.w70 | state.w5;
        state.w132 = state.w82 ^ state.w132;
        // w82 first held w5 XOR w19 for w159, w110, w50 and w89; it now becomes w19 OR w5, then w5
        // AND NOT w19 for w117 and w62.
        state.w82 = state.w19 | state.w5;
        state.w117 = state.w70 | state.w82;
        state.w82 = state.w82 & (~state.w19);
        state.w62 = state.w70 | state.w82;
        state.w117 = state.w82 ^ state.w117;
        state.w82 = state.w45 & state.w5;
        state.w118 = state.w45 & (~state.w5);
        state.w17 = state.w49 | state.w5;
        state.w140 = state.w17 ^ state.w45;
        state.w156 = state.w45 & (~state.w17);
        state.w156 = state.w49 ^ state.w156;
        state.w158 = state.w45 & (~state.w17);
        state.w121 = state.w17 ^ state.w121;
        state.w121 = state.w83 & (~state.w121);
        state.w17 = state.w45 & (~state.w5);
        state.w17 = state.w16 ^ state.w17;
        // w97 = w5 AND w19 makes w124 equal w19 AND NOT w5; w97 is then replaced by w49 AND NOT w5
        // for the long list of XOR updates below.
        state.w97 = state.w5 & state.w19;
        state.w124 = state.w19 & (~state.w97);
        state.w159 = state.w124 ^ state.w159;
        state.w89 = state.w124 ^ state.w89;
        state.w84 = state.w70 | state.w124;
        state.w84 = state.w124 ^ state.w84;
        state.w119 = state.w97 ^ state.w119;
        state.w97 = state.w49 & (~state.w5);
        state.w124 = state.w45 & (~state.w97);
        state.w139 = state.w97 ^ state.w139;
        state.w82 = state.w97 ^ state.w82;
        state.w122 = state.w97 ^ state.w122;
        // w106 = (w49 AND NOT w5) OR w5, which equals w49 OR w5, and feeds w155 and w124 before
        // being reset.
        state.w106 = state.w97 | state.w5;
        state.w155 = state.w106 ^ state.w155;
        state.w124 = state.w106 ^ state.w124;
        state.w124 = state.w83 & state.w124;
        state.w106 = state.w45 & (~state.w97);
        state.w106 = state.w97 ^ state.w106;
        state.w60 = state.w45 & state.w97;
        state.w60 = state.w16 ^ state.w60;
        state.w118 = state.w97 ^ state.w118;
        state.w135 = state.w97 ^ state.w45;
        state.w74 = state.w45 & state.w5;
        state.w74 = state.w49 ^ state.w74;
        // w73 = w49 XOR w5 feeds w38, w78 and w154 and is then replaced by w19 AND NOT w5 for
        // w126.
        state.w73 = state.w49 ^ state.w5;
        state.w38 = state.w45 & state.w73;
        state.w38 = state.w49 ^ state.w38;
        state.w78 = state.w73 ^ state.w45;
        state.w154 = state.w73 ^ state.w154;
        state.w73 = state.w19 & (~state.w5);
        state.w126 = state.w73 ^ state.w126;
        state.w59 = state.w5 ^ state.w70;
        // w85 (w79 OR w112) keeps only its bits outside w112, leaving w79 AND NOT w112 for the OR
        // into w31.
        state.w85 = state.w85 & (~state.w112);
        state.w31 = state.w31 | state.w85;
        state.w31 = state.w113 ^ state.w31;
        state.w31 = state.w31 & (~state.w162);
        state.w113 = state.w91 & (~state.w112);
        state.w113 = state.w112 ^ state.w113;
        state.w131 = state.w113 ^ state.w131;
        state.w31 = state.w131 ^ state.w31;
        state.w31 = state.w31 & (~state.w120);
        state.w31 = state.w136 ^ state.w31;
        // w98 absorbs the completed w31, which is immediately reused as w75 AND NOT w98.
        state.w98 = state.w31 ^ state.w98;
        state.w31 = state.w75 & (~state.w98);
        state.w136 = state.w75 ^ state.w98;
        state.w131 = state.w98 | state.w75;
        state.w113 = state.w75 & (~state.w98);
        state.w100 = state.w98 | state.w75;
        state.w92 = state.w75 & (~state.w98);
        // w30 reduces to w75 AND w98 (w75 XOR (w75 AND NOT w98)), is masked by w95, and then
        // clears its bits from w114.
        state.w30 = state.w75 & (~state.w98);
        state.w30 = state.w75 ^ state.w30;
        state.w30 = state.w30 & state.w95;
        state.w30 = state.w114 & (~state.w30);
        state.w66 = state.w112 & (~state.w66);
        state.w66 = state.w23 ^ state.w66;
        state.w63 = state.w66 ^ state.w63;
        state.w63 = state.w63 | state.w33;
        state.w63 = state.w134 ^ state.w63;
        // w25 absorbs the w63 term; from here w25, w32, w40, w7 and w47 drive the remaining terms,
        // most of them a w25 mask, a XOR, then a w40 or w47 gate.
        state.w25 = state.w63 ^ state.w25;
        state.w63 = state.w61 & (~state.w25);
        state.w63 = state.w32 ^ state.w63;
        state.w63 = state.w40 | state.w63;
        // w134 reduces to w147 AND w25, since w147 XOR (w147 AND NOT w25) leaves only the bits
        // shared with w25.
        state.w134 = state.w147 & (~state.w25);
        state.w134 = state.w147 ^ state.w134;
        state.w66 = state.w134 & (~state.w40);
        state.w157 = state.w157 & state.w25;
        state.w157 = state.w84 ^ state.w157;
        state.w157 = state.w32 & state.w157;
        state.w23 = state.w25 | state.w61;
        state.w23 = state.w7 ^ state.w23;
        state.w23 = state.w40 & (~state.w23);
        state.w110 = state.w25 & (~state.w110);
        state.w110 = state.w117 ^ state.w110;
        state.w117 = state.w87 & (~state.w25);
        // w130 reduces to w25 AND NOT w32; for w25=1 and w32=0 the OR is 1 and the XOR with w32
        // leaves 1.
        state.w130 = state.w25 | state.w32;
        state.w130 = state.w32 ^ state.w130;
        state.w66 = state.w130 ^ state.w66;
        state.w127 = state.w130 ^ state.w127;
        state.w127 = state.w47 & (~state.w127);
        state.w127 = state.w66 ^ state.w127;
        state.w130 = state.w130 & (~state.w40);
        // w66 = w25 OR w7 supplies three masks of w40 AND NOT w66 in a row; each is consumed
        // before the next, and the third overwrites w66 itself.
        state.w66 = state.w25 | state.w7;
        state.w93 = state.w40 & (~state.w66);
        state.w93 = state.w87 ^ state.w93;
        state.w93 = state.w47 & state.w93;
        state.w12 = state.w40 & (~state.w66);
        state.w12 = state.w117 ^ state.w12;
        state.w93 = state.w12 ^ state.w93;
        state.w66 = state.w40 & (~state.w66);
        state.w66 = state.w32 ^ state.w66;
        state.w66 = state.w47 & (~state.w66);
        // w58 still holds w32 AND NOT w7 and w61 holds w7 OR w32; for w7=1, w32=0 and w25=0 this
        // gives 0, then 0 XOR 1 = 1.
        state.w58 = state.w25 | state.w58;
        state.w58 = state.w61 ^ state.w58;
        state.w108 = state.w58 ^ state.w108;
        state.w66 = state.w108 ^ state.w66;
        // w150 still holds w7 XOR w32 here; w108 becomes that XOR w25 and is read by the w130, w80
        // and w89 terms.
        state.w108 = state.w150 ^ state.w25;
        state.w130 = state.w108 ^ state.w130;
        state.w159 = state.w159 & (~state.w25);
        state.w159 = state.w84 ^ state.w159;
        state.w159 = state.w32 & (~state.w159);
        state.w84 = state.w80 & (~state.w25);
        state.w84 = state.w147 ^ state.w84;
        state.w88 = state.w84 ^ state.w88;
        state.w88 = state.w47 & state.w88;
        state.w63 = state.w84 ^ state.w63;
        // w80 (w7 AND w32) is masked by NOT w25 a second time, in place, then gated by w40's
        // complement and XORed with w108.
        state.w80 = state.w80 & (~state.w25);
        state.w80 = state.w40 & (~state.w80);
        state.w80 = state.w108 ^ state.w80;
        // w94 (w19 XOR (w5 AND NOT w70)) is masked by w25 and XORed with w59 (w5 XOR w70); w59 is
        // then reused as w40 OR w25 for w88.
        state.w94 = state.w25 & state.w94;
        state.w94 = state.w59 ^ state.w94;
        state.w59 = state.w40 | state.w25;
        state.w88 = state.w59 ^ state.w88;
        state.w50 = state.w25 | state.w50;
        state.w50 = state.w73 ^ state.w50;
        state.w50 = state.w32 & state.w50;
        state.w50 = state.w94 ^ state.w50;
        state.w73 = state.w25 & state.w73;
        state.w73 = state.w62 ^ state.w73;
        state.w73 = state.w32 & (~state.w73);
        state.w73 = state.w110 ^ state.w73;
        state.w110 = state.w147 & (~state.w25);
        state.w110 = state.w150 ^ state.w110;
        state.w110 = state.w110 & (~state.w40);
        state.w110 = state.w134 ^ state.w110;
        state.w110 = state.w47 & (~state.w110);
        state.w126 = state.w25 & state.w126;
        state.w126 = state.w132 ^ state.w126;
        state.w159 = state.w126 ^ state.w159;
        state.w89 = state.w25 & (~state.w89);
        state.w89 = state.w119 ^ state.w89;
        state.w157 = state.w89 ^ state.w157;
        state.w89 = state.w61 & (~state.w25);
        state.w89 = state.w87 ^ state.w89;
        state.w89 = state.w89 & (~state.w40);
        state.w89 = state.w108 ^ state.w89;
        state.w110 = state.w89 ^ state.w110;
        // w150 is widened to w25 OR (w7 XOR w32) and XORed with w61 for the w23 term that w47 then
        // gates.
        state.w150 = state.w25 | state.w150;
        state.w150 = state.w61 ^ state.w150;
        state.w23 = state.w150 ^ state.w23;
        state.w23 = state.w47 & (~state.w23);
        state.w23 = state.w130 ^ state.w23;
        // w130 reduces to w7 AND w25, then w40's bits are cleared, w25 is XORed in, and w47 gates
        // the result before w63 is added.
        state.w130 = state.w7 & (~state.w25);
        state.w130 = state.w7 ^ state.w130;
        state.w130 = state.w130 & (~state.w40);
        state.w130 = state.w25 ^ state.w130;
        state.w130 = state.w47 & state.w130;
        state.w130 = state.w63 ^ state.w130;
        // w147 (w7 AND NOT w32) keeps only bits outside w25 and inside w40, so the w47 gate below
        // clears w47's bits exactly where w7=1, w32=0, w25=0 and w40=1.
        state.w147 = state.w147 & (~state.w25);
        state.w147 = state.w147 & state.w40;
        state.w147 = state.w47 & (~state.w147);
        state.w147 = state.w80 ^ state.w147;
        // w80 is reused once more as w91 AND w79 AND NOT w112, the shared term of w160 and w64
        // that together update w20.
        state.w80 = state.w79 & (~state.w112);
        state.w80 = state.w91 & state.w80;
        state.w160 = state.w80 ^ state.w160;
        state.w160 = state.w162 | state.w160;
        state.w160 = state.w85 ^ state.w160;
        state.w160 = state.w160 & (~state.w120);
        state.w64 = state.w80 ^ state.w64;
        state.w64 = state.w162 | state.w64;
        state.w64 = state.w71 ^ state.w64;
        state.w160 = state.w64 ^ state.w160;
        state.w20 = state.w160 ^ state.w20;
        // w77 still holds the w132 XOR w5 value set in the first half; it becomes w28 AND NOT
        // that, the last field this call changes.
        state.w77 = state.w28 & (~state.w77);
    }
}
