/*
 * Evaluates a fixed, straight-line boolean circuit over the slice fields of a CipherState and
 * overwrites them in place. The constructor stores the state reference, so any other holder of the
 * same CipherState sees every word that transform changes, and each call starts from what the
 * previous call left. transform ignores its byte-array arguments. Each assignment combines current
 * field values with AND, OR, XOR or AND-NOT and writes one field back. These operators are
 * bitwise, so every bit position is computed independently and one call runs the circuit on all
 * bit lanes at once.
 */
package best.status.video.com.malayalam;

/**
 * Keeps no data of its own besides the CipherState reference. Every result of a call lands in that
 * shared object, so two instances built on the same state act on the same words.
 */
final class BitslicedSbox
implements BlockTransform {

	/**
	 * Assigned once in the constructor and never reassigned; transform reads its inputs from this
	 * object and writes its results back to it.
	 */
	private final CipherState state;

	/**
	 * Stores cs as given, with no null check. A null cs surfaces only when transform first
	 * dereferences state, which then throws NullPointerException.
	 */
	BitslicedSbox(CipherState cs) {
		state = cs;
	}

	// Applies one fixed boolean circuit to the shared bit-slice words of the state; the arguments are not used.
	@Override
	public final void transform(byte[] input, byte[] output) {
		// Statements must run in exactly this order. Many fields are first read as inputs, then
		// overwritten with intermediate values and read again later, so moving a line changes
		// which value a later line sees. Here a bit of slice118 is 1 only where slice29 is 1 and
		// slice45 is 0, so XORing it into slice149 flips slice149 in exactly those lanes.
		state.slice118 =			state.slice29 & ~state.slice45;
		state.slice149 =			state.slice118 ^ state.slice149;
		// slice118 is rebuilt right after its first use. The value slice103 ^ (slice53 | slice45)
		// computed here survives, unchanged, until it is combined with slice37 much further down.
		state.slice118 =			state.slice53 | state.slice45;
		state.slice118 =			state.slice103 ^ state.slice118;
		state.slice88 =			state.slice45 ^ state.slice29;
		state.slice141 =			state.slice88 ^ state.slice53;
		state.slice77 =			state.slice88 & ~state.slice53;
		// The next two lines give slice140 = slice139 & slice53. With slice139 = 1 and slice53 =
		// 1: 1 & ~1 = 0, then 1 ^ 0 = 1. With slice53 = 0: 1 & 1 = 1, then 1 ^ 1 = 0.
		state.slice139 =			state.slice45 & state.slice29;
		state.slice140 =			state.slice139 & ~state.slice53;
		state.slice140 =			state.slice139 ^ state.slice140;
		// slice53 | slice139 is computed twice. One copy is XORed with slice103 into slice159; the
		// other is kept bare in slice112, which is later ORed with slice37.
		state.slice159 =			state.slice53 | state.slice139;
		state.slice159 =			state.slice103 ^ state.slice159;
		state.slice112 =			state.slice53 | state.slice139;
		// slice103 is read here, above, and again when slice93 is built, all before slice103
		// itself is reassigned further down. These lines therefore rely on the value it had on
		// entry.
		state.slice104 =			state.slice29 & ~state.slice139;
		state.slice67 =			state.slice53 | state.slice104;
		state.slice67 =			state.slice103 ^ state.slice67;
		// slice139 & ~slice53 is formed twice and XORed with two different words, giving slice164
		// = slice45 ^ term and slice129 = slice29 ^ term. Both results wait until slice37 has been
		// updated before they are read again.
		state.slice164 =			state.slice139 & ~state.slice53;
		state.slice164 =			state.slice45 ^ state.slice164;
		state.slice129 =			state.slice139 & ~state.slice53;
		state.slice129 =			state.slice29 ^ state.slice129;
		// slice82 and slice72 are read at their entry values and then replaced. The four steps
		// reduce to slice72 = s82 ^ (slice50 & ~(slice100 ^ (slice34 | slice72))), where s82 =
		// slice99 ^ (slice82 & ~slice34).
		state.slice82 =			state.slice82 & ~state.slice34;
		state.slice82 =			state.slice99 ^ state.slice82;
		state.slice72 =			state.slice34 | state.slice72;
		state.slice72 =			state.slice100 ^ state.slice72;
		state.slice72 =			state.slice50 & ~state.slice72;
		state.slice72 =			state.slice82 ^ state.slice72;
		// slice7 absorbs this term before it serves as a mask in many later lines. Its second XOR
		// comes near the end, so every mask use before that sees this intermediate value.
		state.slice7 =			state.slice72 ^ state.slice7;
		state.slice72 =			state.slice26 & state.slice34;
		// With t = slice2 ^ (slice26 & slice34), each XOR in this chain folds in the previous
		// result. slice25 therefore ends as t XOR the entry values of slice133, slice73, slice85
		// and slice25, and each intermediate field keeps a prefix of that sum.
		state.slice72 =			state.slice2 ^ state.slice72;
		state.slice133 =			state.slice72 ^ state.slice133;
		state.slice73 =			state.slice133 ^ state.slice73;
		state.slice85 =			state.slice73 ^ state.slice85;
		state.slice25 =			state.slice85 ^ state.slice25;
		// Once they have been folded into slice25, slice85 and slice73 are free to be reused. Here
		// slice85 = slice17 & ~slice25, slice73 = slice25 | slice17, and slice133 = (slice25 |
		// slice17) ^ slice17, which equals slice25 & ~slice17. For example, slice25 = 1 and
		// slice17 = 1 gives 1 ^ 1 = 0.
		state.slice85 =			state.slice17 & ~state.slice25;
		state.slice73 =			state.slice25 | state.slice17;
		state.slice133 =			state.slice25 | state.slice17;
		state.slice133 =			state.slice17 ^ state.slice133;
		// slice133 becomes slice33 & ~slice9 & ~(slice25 & ~slice17). It holds that value until it
		// is XORed with a slice73 term and ORed with slice63 much later.
		state.slice133 =			state.slice33 & ~state.slice133;
		state.slice133 =			state.slice133 & ~state.slice9;
		state.slice106 =			state.slice25 | state.slice106;
		// This uses the same fold pattern as above. slice155 ^ (slice117 & ~slice34) is XORed into
		// slice132 and then into slice57, whose new value acts as a selector for the following
		// block.
		state.slice117 =			state.slice117 & ~state.slice34;
		state.slice117 =			state.slice155 ^ state.slice117;
		state.slice132 =			state.slice117 ^ state.slice132;
		state.slice57 =			state.slice132 ^ state.slice57;
		// slice132 = slice57 & slice41 is reused in several places. slice147 becomes slice57 ^
		// ((slice132 ^ slice147) | slice3).
		state.slice132 =			state.slice57 & state.slice41;
		state.slice147 =			state.slice132 ^ state.slice147;
		state.slice147 =			state.slice147 | state.slice3;
		state.slice147 =			state.slice57 ^ state.slice147;
		// slice132 ^ (slice33 & slice132) simplifies to slice132 & ~slice33. Where slice33 = 1 the
		// two operands match and cancel; where it is 0, slice132 passes through unchanged.
		state.slice117 =			state.slice33 & state.slice132;
		state.slice117 =			state.slice132 ^ state.slice117;
		state.slice102 =			state.slice117 ^ state.slice102;
		state.slice102 =			state.slice25 | state.slice102;
		// slice41 & ~slice132 equals slice41 & ~slice57, because slice132 is slice57 & slice41.
		// The next two lines compute slice33 & ~slice117 twice, so slice155 and slice72 start
		// equal but take different later steps.
		state.slice117 =			state.slice41 & ~state.slice132;
		state.slice155 =			state.slice33 & ~state.slice117;
		state.slice72 =			state.slice33 & ~state.slice117;
		state.slice72 =			state.slice3 & ~state.slice72;
		state.slice82 =			state.slice117 ^ state.slice33;
		// slice100 = slice33 & slice41 & ~slice57, and slice99 keeps slice3 only in the lanes
		// where slice100 is 0.
		state.slice100 =			state.slice41 & ~state.slice57;
		state.slice100 =			state.slice33 & state.slice100;
		state.slice99 =			state.slice3 & ~state.slice100;
		// slice74 ends as slice49 | (slice119 ^ (slice25 | slice119 | slice3)). In a lane where
		// slice25 and slice3 are both 0, the inner XOR is slice119 ^ slice119 = 0, so slice74
		// there just follows slice49.
		state.slice119 =			state.slice57 ^ state.slice119;
		state.slice74 =			state.slice119 | state.slice3;
		state.slice74 =			state.slice25 | state.slice74;
		state.slice74 =			state.slice119 ^ state.slice74;
		state.slice74 =			state.slice49 | state.slice74;
		// slice119 is reassigned to slice33 & slice57 only after its earlier value has been
		// consumed by slice74. slice56 keeps that product only where slice3 is 0.
		state.slice119 =			state.slice33 & state.slice57;
		state.slice56 =			state.slice119 & ~state.slice3;
		// slice154 is updated by XOR with slice57 & ~slice41. In that updated form it is read
		// twice more: once here under slice3, and again when slice155 is rebuilt below.
		state.slice124 =			state.slice57 & ~state.slice41;
		state.slice154 =			state.slice124 ^ state.slice154;
		state.slice124 =			state.slice3 & state.slice154;
		state.slice124 =			state.slice25 | state.slice124;
		// slice66 briefly holds slice138 ^ slice66 so that it can be folded into slice72 and
		// slice102. It is then overwritten with slice57 ^ slice41, which is the value every later
		// read of slice66 sees.
		state.slice138 =			state.slice57 | state.slice41;
		state.slice66 =			state.slice138 ^ state.slice66;
		state.slice72 =			state.slice66 ^ state.slice72;
		state.slice102 =			state.slice72 ^ state.slice102;
		// slice99 becomes (slice138 ^ slice99) & ~slice25, where the slice99 on the right is
		// slice3 & ~slice100 from above.
		state.slice99 =			state.slice138 ^ state.slice99;
		state.slice99 =			state.slice99 & ~state.slice25;
		state.slice72 =			state.slice3 & ~state.slice57;
		state.slice66 =			state.slice57 ^ state.slice41;
		// slice81 is built in eight steps and then XORed into slice105. Each step either masks
		// with one selector (slice33, slice3, slice25 or slice49) or mixes in an earlier word, so
		// the order of these lines is the nesting order of the expression.
		state.slice81 =			state.slice33 & state.slice66;
		state.slice81 =			state.slice117 ^ state.slice81;
		state.slice81 =			state.slice3 & ~state.slice81;
		state.slice81 =			state.slice119 ^ state.slice81;
		state.slice81 =			state.slice81 & ~state.slice25;
		state.slice81 =			state.slice56 ^ state.slice81;
		state.slice81 =			state.slice49 | state.slice81;
		state.slice81 =			state.slice102 ^ state.slice81;
		state.slice105 =			state.slice81 ^ state.slice105;
		// slice143 becomes slice66 ^ slice143 ^ slice3 and is held for the slice124 chain below.
		state.slice143 =			state.slice66 ^ state.slice143;
		state.slice143 =			state.slice143 ^ state.slice3;
		// slice155 plays three roles in a row. First it is slice82 ^ ((slice66 ^ slice155) &
		// ~slice3), folded into slice106. Then it is slice82 ^ (slice3 & slice66), folded into
		// slice99. Finally it is rebuilt from slice132 and slice154.
		state.slice155 =			state.slice66 ^ state.slice155;
		state.slice155 =			state.slice155 & ~state.slice3;
		state.slice155 =			state.slice82 ^ state.slice155;
		state.slice106 =			state.slice155 ^ state.slice106;
		state.slice155 =			state.slice3 & state.slice66;
		state.slice155 =			state.slice82 ^ state.slice155;
		state.slice99 =			state.slice155 ^ state.slice99;
		state.slice155 =			state.slice33 & state.slice66;
		state.slice155 =			state.slice132 ^ state.slice155;
		state.slice155 =			state.slice155 | state.slice3;
		state.slice155 =			state.slice154 ^ state.slice155;
		// slice0 receives slice106 ^ ((slice155 ^ slice124) & ~slice49). In lanes where slice49 is
		// 1, only slice106 reaches slice0.
		state.slice124 =			state.slice155 ^ state.slice124;
		state.slice124 =			state.slice124 & ~state.slice49;
		state.slice124 =			state.slice106 ^ state.slice124;
		state.slice0 =			state.slice124 ^ state.slice0;
		// A fresh slice124 chain ends in slice74 and then slice14. The term is slice143 ^
		// ((slice100 ^ ((slice138 ^ (slice33 & ~slice66)) | slice3)) & ~slice25), and slice14
		// gains that term XOR slice74.
		state.slice124 =			state.slice33 & ~state.slice66;
		state.slice124 =			state.slice138 ^ state.slice124;
		state.slice124 =			state.slice124 | state.slice3;
		state.slice124 =			state.slice100 ^ state.slice124;
		state.slice124 =			state.slice124 & ~state.slice25;
		state.slice124 =			state.slice143 ^ state.slice124;
		state.slice74 =			state.slice124 ^ state.slice74;
		state.slice14 =			state.slice74 ^ state.slice14;
		// slice36 receives slice99 ^ ((slice147 ^ (slice25 | (slice144 ^ slice72))) | slice49).
		// Here slice144 has just absorbed slice66, and slice72 holds slice3 & ~slice57.
		state.slice144 =			state.slice66 ^ state.slice144;
		state.slice72 =			state.slice144 ^ state.slice72;
		state.slice72 =			state.slice25 | state.slice72;
		state.slice72 =			state.slice147 ^ state.slice72;
		state.slice72 =			state.slice72 | state.slice49;
		state.slice72 =			state.slice99 ^ state.slice72;
		state.slice36 =			state.slice72 ^ state.slice36;
		// slice72 is repurposed as slice6 | slice36, using the updated slice36. It is not read
		// again until slice59 is folded into it.
		state.slice72 =			state.slice6 | state.slice36;
		// slice48 absorbs slice18 ^ (slice130 | slice59) and becomes the selector for the next
		// several words. slice70, slice150, slice131, slice93, slice107, slice111 and slice115
		// each take their own entry value masked by slice48, and all of these must run before
		// slice48 is reassigned from slice78 further down.
		state.slice59 =			state.slice130 | state.slice59;
		state.slice59 =			state.slice18 ^ state.slice59;
		state.slice48 =			state.slice59 ^ state.slice48;
		state.slice70 =			state.slice70 & state.slice48;
		state.slice70 =			state.slice123 ^ state.slice70;
		// slice150 becomes (slice122 ^ (slice48 & ~slice150)) & ~slice86. It is later XORed with a
		// slice111 term before reaching slice15.
		state.slice150 =			state.slice48 & ~state.slice150;
		state.slice150 =			state.slice122 ^ state.slice150;
		state.slice150 =			state.slice150 & ~state.slice86;
		state.slice131 =			state.slice48 & ~state.slice131;
		state.slice131 =			state.slice153 ^ state.slice131;
		// slice37 gains slice70 ^ (slice86 | (slice114 ^ (slice48 & ~slice93))), using the slice70
		// produced two steps earlier. The updated slice37 drives much of what follows.
		state.slice93 =			state.slice48 & ~state.slice93;
		state.slice93 =			state.slice114 ^ state.slice93;
		state.slice93 =			state.slice86 | state.slice93;
		state.slice93 =			state.slice70 ^ state.slice93;
		state.slice37 =			state.slice93 ^ state.slice37;
		// slice93 = slice7 & ~(slice157 ^ (slice37 | slice103)) still uses the entry slice103,
		// because slice103 is not reassigned until later.
		state.slice93 =			state.slice37 | state.slice103;
		state.slice93 =			state.slice157 ^ state.slice93;
		state.slice93 =			state.slice7 & ~state.slice93;
		state.slice141 =			state.slice141 ^ state.slice37;
		// slice157 ^ (slice157 & slice7) equals slice157 & ~slice7, so slice70 becomes slice61 &
		// ~(slice157 & ~slice7).
		state.slice157 =			state.slice37 & ~state.slice146;
		state.slice157 =			state.slice140 ^ state.slice157;
		state.slice70 =			state.slice157 & state.slice7;
		state.slice70 =			state.slice157 ^ state.slice70;
		state.slice70 =			state.slice61 & ~state.slice70;
		state.slice112 =			state.slice37 | state.slice112;
		state.slice112 =			state.slice77 ^ state.slice112;
		state.slice112 =			state.slice7 & state.slice112;
		// slice118 still holds slice103 ^ (slice53 | slice45) from the top. Here it becomes
		// slice146 ^ (slice37 & ~slice118) and is folded into slice159.
		state.slice159 =			state.slice159 & ~state.slice37;
		state.slice159 =			state.slice89 ^ state.slice159;
		state.slice159 =			state.slice7 & ~state.slice159;
		state.slice118 =			state.slice37 & ~state.slice118;
		state.slice118 =			state.slice146 ^ state.slice118;
		state.slice159 =			state.slice118 ^ state.slice159;
		// slice93 is first combined with slice158 and gated by slice61. It is then combined with
		// the slice140 built below, and only the final sum is XORed into slice2.
		state.slice158 =			state.slice158 & ~state.slice37;
		state.slice158 =			state.slice53 ^ state.slice158;
		state.slice93 =			state.slice158 ^ state.slice93;
		state.slice93 =			state.slice61 & state.slice93;
		// slice140 still equals slice139 & slice53 from the top. Masking with ~slice37 and XORing
		// slice139 back yields slice139 & ~(slice53 & ~slice37), which then passes through the
		// slice7 and slice141 steps.
		state.slice140 =			state.slice140 & ~state.slice37;
		state.slice140 =			state.slice139 ^ state.slice140;
		state.slice140 =			state.slice7 & ~state.slice140;
		state.slice140 =			state.slice141 ^ state.slice140;
		state.slice93 =			state.slice140 ^ state.slice93;
		state.slice2 =			state.slice93 ^ state.slice2;
		// Three fields receive the same slice135 | slice2, and each is transformed differently
		// later. slice118 becomes (slice2 | slice135) ^ slice135, which equals slice2 & ~slice135.
		// For example, slice2 = 1 and slice135 = 0 gives 1 ^ 0 = 1, while slice2 = 1 and slice135
		// = 1 gives 1 ^ 1 = 0.
		state.slice93 =			state.slice135 | state.slice2;
		state.slice140 =			state.slice135 | state.slice2;
		state.slice141 =			state.slice135 & ~state.slice2;
		state.slice158 =			state.slice135 | state.slice2;
		state.slice118 =			state.slice2 | state.slice135;
		state.slice118 =			state.slice135 ^ state.slice118;
		// slice103 is finally replaced with slice149 ^ (slice37 | slice103). Every earlier line
		// that needed its entry value has already run by this point.
		state.slice103 =			state.slice37 | state.slice103;
		state.slice103 =			state.slice149 ^ state.slice103;
		state.slice67 =			state.slice37 | state.slice67;
		state.slice67 =			state.slice146 ^ state.slice67;
		state.slice112 =			state.slice67 ^ state.slice112;
		state.slice67 =			state.slice21 & ~state.slice37;
		state.slice146 =			state.slice146 & ~state.slice37;
		state.slice146 =			state.slice164 ^ state.slice146;
		// slice164 = slice37 | slice5, and slice164 & ~slice5 then reduces it to slice37 &
		// ~slice5. Before that reduction, slice149 and slice89 both take slice21 & (slice37 |
		// slice5).
		state.slice164 =			state.slice37 | state.slice5;
		state.slice149 =			state.slice21 & state.slice164;
		state.slice89 =			state.slice21 & state.slice164;
		state.slice164 =			state.slice164 & ~state.slice5;
		state.slice149 =			state.slice164 ^ state.slice149;
		state.slice149 =			state.slice29 & ~state.slice149;
		// Products of slice21, slice37 and slice5 are formed here and then masked by slice29 or
		// slice84. Fields such as slice89, slice114, slice164 and slice157 are rewritten several
		// times, so each read uses the nearest assignment above it.
		state.slice164 =			state.slice21 & ~state.slice37;
		state.slice157 =			state.slice21 & state.slice37;
		state.slice114 =			state.slice5 & ~state.slice37;
		state.slice89 =			state.slice114 ^ state.slice89;
		state.slice101 =			state.slice89 ^ state.slice101;
		state.slice101 =			state.slice84 & state.slice101;
		state.slice114 =			state.slice21 & state.slice114;
		state.slice114 =			state.slice5 ^ state.slice114;
		state.slice89 =			state.slice37 & state.slice5;
		state.slice157 =			state.slice89 ^ state.slice157;
		state.slice157 =			state.slice29 & ~state.slice157;
		state.slice157 =			state.slice114 ^ state.slice157;
		// slice153 and slice101 are both derived from the same slice101. slice153 = slice101 |
		// slice121 is taken first, and only then is slice101 narrowed to slice121 & slice101;
		// swapping these two lines would change slice153.
		state.slice153 =			state.slice21 & state.slice89;
		state.slice153 =			state.slice29 & ~state.slice153;
		state.slice153 =			state.slice120 ^ state.slice153;
		state.slice101 =			state.slice153 ^ state.slice101;
		state.slice153 =			state.slice101 | state.slice121;
		state.slice101 =			state.slice121 & state.slice101;
		// slice21 & ~slice89 is computed twice, where slice89 is slice37 & slice5. One copy is
		// masked by slice29 into slice120; the other is XORed with slice37 into slice122.
		state.slice120 =			state.slice21 & ~state.slice89;
		state.slice120 =			state.slice29 & ~state.slice120;
		state.slice122 =			state.slice21 & ~state.slice89;
		state.slice122 =			state.slice37 ^ state.slice122;
		state.slice96 =			state.slice122 ^ state.slice96;
		state.slice96 =			state.slice84 & ~state.slice96;
		// slice164 switches from slice21 & ~slice37 to slice89 ^ slice164. That same new value is
		// used twice: once inside slice122, and once ANDed with slice29 in place.
		state.slice164 =			state.slice89 ^ state.slice164;
		state.slice122 =			state.slice29 & state.slice164;
		state.slice122 =			state.slice114 ^ state.slice122;
		state.slice122 =			state.slice84 & ~state.slice122;
		state.slice164 =			state.slice29 & state.slice164;
		state.slice89 =			state.slice5 & ~state.slice89;
		state.slice67 =			state.slice89 ^ state.slice67;
		state.slice164 =			state.slice67 ^ state.slice164;
		state.slice164 =			state.slice84 & ~state.slice164;
		state.slice164 =			state.slice157 ^ state.slice164;
		state.slice89 =			state.slice21 & ~state.slice89;
		state.slice89 =			state.slice37 ^ state.slice89;
		// slice149 and slice96 are first folded with the new slice89. Then slice149 = slice164 ^
		// (slice96 | slice121) ^ slice48 and slice96 = slice164 ^ (slice121 & slice96). As with
		// slice153 above, the OR form is taken before slice96 is narrowed.
		state.slice149 =			state.slice89 ^ state.slice149;
		state.slice96 =			state.slice149 ^ state.slice96;
		state.slice149 =			state.slice96 | state.slice121;
		state.slice149 =			state.slice164 ^ state.slice149;
		state.slice149 =			state.slice149 ^ state.slice48;
		// slice158 still holds slice135 | slice2. Here it keeps slice149 only in the lanes where
		// that OR is 0.
		state.slice158 =			state.slice149 & ~state.slice158;
		state.slice96 =			state.slice121 & state.slice96;
		state.slice96 =			state.slice164 ^ state.slice96;
		// slice34 is updated here, so every later use of slice34 as a selector sees the new value,
		// starting with slice96 = slice118 & ~slice34 right after. Earlier uses saw the entry
		// value.
		state.slice34 =			state.slice96 ^ state.slice34;
		state.slice96 =			state.slice118 & ~state.slice34;
		// A cascade of XORs spreads one term into two outputs. slice52 gains slice101 after
		// slice101 absorbs slice122, and slice62 gains slice153 after slice153 absorbs the same
		// slice122.
		state.slice120 =			state.slice89 ^ state.slice120;
		state.slice122 =			state.slice120 ^ state.slice122;
		state.slice101 =			state.slice122 ^ state.slice101;
		state.slice52 =			state.slice101 ^ state.slice52;
		state.slice153 =			state.slice122 ^ state.slice153;
		state.slice62 =			state.slice153 ^ state.slice62;
		// slice0 ^ (slice62 & ~slice0) equals slice62 | slice0. Where slice0 is 1 the AND is 0 and
		// slice0 passes through; where slice0 is 0, slice62 passes through. slice122 keeps slice62
		// & slice0.
		state.slice153 =			state.slice62 & ~state.slice0;
		state.slice153 =			state.slice0 ^ state.slice153;
		state.slice122 =			state.slice62 & state.slice0;
		// slice22 gains slice70 XOR a term built from slice129, slice88, slice37, slice7 and
		// slice146. Here slice129 and slice88 still hold the values derived from slice29, slice45
		// and slice53 near the top.
		state.slice88 =			state.slice37 | state.slice88;
		state.slice88 =			state.slice129 ^ state.slice88;
		state.slice88 =			state.slice7 & ~state.slice88;
		state.slice88 =			state.slice146 ^ state.slice88;
		state.slice70 =			state.slice88 ^ state.slice70;
		state.slice22 =			state.slice70 ^ state.slice22;
		// slice4 gains slice112 ^ (slice61 & ~(slice104 ^ (slice7 & ~(slice77 ^ (slice37 |
		// slice98))))), with slice98 read at its entry value.
		state.slice98 =			state.slice37 | state.slice98;
		state.slice98 =			state.slice77 ^ state.slice98;
		state.slice98 =			state.slice7 & ~state.slice98;
		state.slice98 =			state.slice104 ^ state.slice98;
		state.slice98 =			state.slice61 & ~state.slice98;
		state.slice98 =			state.slice112 ^ state.slice98;
		state.slice4 =			state.slice98 ^ state.slice4;
		// Products of the new slice4 and slice20 follow, and some coincide. slice112 = slice20 &
		// ~(slice4 & slice20) and slice70 are both slice20 & ~slice4. slice101 = (slice20 |
		// slice4) & ~slice20 equals slice104 = slice4 & ~slice20.
		state.slice98 =			state.slice4 & state.slice20;
		state.slice112 =			state.slice20 & ~state.slice98;
		state.slice104 =			state.slice4 & ~state.slice20;
		state.slice77 =			state.slice104 & ~state.slice36;
		state.slice70 =			state.slice20 & ~state.slice4;
		state.slice88 =			state.slice36 & state.slice70;
		state.slice146 =			state.slice4 ^ state.slice20;
		state.slice129 =			state.slice20 | state.slice4;
		state.slice101 =			state.slice129 & ~state.slice20;
		// slice16 gains a five-level nest over slice37, slice113, slice7, slice103, slice61 and
		// slice159. slice139, which held slice45 & slice29, is consumed at the innermost level.
		state.slice139 =			state.slice37 | state.slice139;
		state.slice139 =			state.slice113 ^ state.slice139;
		state.slice139 =			state.slice139 & state.slice7;
		state.slice139 =			state.slice103 ^ state.slice139;
		state.slice139 =			state.slice139 & state.slice61;
		state.slice139 =			state.slice159 ^ state.slice139;
		state.slice16 =			state.slice139 ^ state.slice16;
		state.slice107 =			state.slice48 & ~state.slice107;
		state.slice107 =			state.slice13 ^ state.slice107;
		state.slice107 =			state.slice86 | state.slice107;
		// slice15 gains slice150 ^ slice110 ^ (slice48 & slice111). The new slice15 is a selector
		// for the block that follows.
		state.slice111 =			state.slice48 & state.slice111;
		state.slice111 =			state.slice110 ^ state.slice111;
		state.slice150 =			state.slice111 ^ state.slice150;
		state.slice15 =			state.slice150 ^ state.slice15;
		// slice150 = slice15 ^ slice39 is used twice. It is ANDed with slice31 and XORed with
		// slice151 for slice71, and later it serves as the base of slice103.
		state.slice150 =			state.slice15 ^ state.slice39;
		state.slice111 =			state.slice150 & state.slice31;
		state.slice111 =			state.slice151 ^ state.slice111;
		state.slice71 =			state.slice111 ^ state.slice71;
		// With slice111 = slice15 & ~slice61, slice61 | slice111 equals slice61 | slice15, and
		// slice111 ^ (slice111 & ~slice39) equals slice111 & slice39. For example, slice111 = 1
		// and slice39 = 0 gives 1 ^ 1 = 0.
		state.slice111 =			state.slice15 & ~state.slice61;
		state.slice151 =			state.slice61 | state.slice111;
		state.slice151 =			state.slice151 & ~state.slice39;
		state.slice110 =			state.slice111 & ~state.slice39;
		state.slice110 =			state.slice111 ^ state.slice110;
		state.slice110 =			state.slice110 & state.slice31;
		state.slice13 =			state.slice111 ^ state.slice39;
		state.slice13 =			state.slice31 & state.slice13;
		state.slice111 =			state.slice39 | state.slice111;
		// slice139 = slice15 ^ slice61 is folded into slice136 and reused in two later nests.
		state.slice139 =			state.slice15 ^ state.slice61;
		state.slice136 =			state.slice139 ^ state.slice136;
		// slice15 & ~slice39 is computed twice with the same result. The first copy feeds slice68;
		// the second starts the slice159 nest.
		state.slice159 =			state.slice15 & ~state.slice39;
		state.slice68 =			state.slice159 ^ state.slice68;
		state.slice68 =			state.slice68 & ~state.slice23;
		state.slice159 =			state.slice15 & ~state.slice39;
		state.slice159 =			state.slice139 ^ state.slice159;
		state.slice159 =			state.slice159 & state.slice31;
		state.slice159 =			state.slice151 ^ state.slice159;
		state.slice159 =			state.slice23 | state.slice159;
		// slice151 = slice15 | slice61 feeds slice103 and slice79. It is then rebuilt as slice15 ^
		// (slice39 | slice15 | slice61), which equals (slice39 | slice61) & ~slice15.
		state.slice151 =			state.slice15 | state.slice61;
		state.slice103 =			state.slice31 & ~state.slice151;
		state.slice103 =			state.slice150 ^ state.slice103;
		state.slice79 =			state.slice103 ^ state.slice79;
		state.slice151 =			state.slice39 | state.slice151;
		state.slice151 =			state.slice15 ^ state.slice151;
		// slice103 = slice61 & ~slice15, so slice61 & ~slice103 equals slice61 & slice15. That
		// value then passes through the slice39, slice31 and slice139 steps into slice160.
		state.slice103 =			state.slice61 & ~state.slice15;
		state.slice150 =			state.slice61 & ~state.slice103;
		state.slice150 =			state.slice39 | state.slice150;
		state.slice150 =			state.slice103 ^ state.slice150;
		state.slice150 =			state.slice31 & state.slice150;
		state.slice150 =			state.slice139 ^ state.slice150;
		state.slice160 =			state.slice150 ^ state.slice160;
		// slice32 gains slice79 ^ (slice7 & ~(slice110 ^ ((slice103 ^ slice76) & ~slice23))). Here
		// slice79 has just absorbed slice103, and slice110 holds slice15 & ~slice61 & slice39 &
		// slice31.
		state.slice76 =			state.slice103 ^ state.slice76;
		state.slice76 =			state.slice76 & ~state.slice23;
		state.slice76 =			state.slice110 ^ state.slice76;
		state.slice76 =			state.slice7 & ~state.slice76;
		state.slice76 =			state.slice79 ^ state.slice76;
		state.slice32 =			state.slice76 ^ state.slice32;
		// Products of the new slice32 with slice16 and slice0 follow, and several coincide.
		// slice79 = slice32 & ~(slice32 & ~slice16) equals slice150 = slice32 & slice16. slice89 =
		// (slice16 & ~slice32) | slice32 equals slice113 = slice16 | slice32.
		state.slice76 =			state.slice32 & ~state.slice16;
		state.slice79 =			state.slice32 & ~state.slice76;
		state.slice110 =			state.slice0 | state.slice32;
		state.slice150 =			state.slice32 & state.slice16;
		state.slice139 =			state.slice150 & state.slice0;
		state.slice113 =			state.slice16 | state.slice32;
		state.slice120 =			state.slice16 & ~state.slice32;
		state.slice89 =			state.slice120 | state.slice32;
		state.slice164 =			state.slice16 ^ state.slice32;
		state.slice157 =			state.slice0 | state.slice164;
		// slice103 still holds slice61 & ~slice15 here. After slice39 is ORed in, it is XORed into
		// slice13, and the result reaches slice50 through slice142 and slice7.
		state.slice103 =			state.slice39 | state.slice103;
		state.slice13 =			state.slice103 ^ state.slice13;
		state.slice142 =			state.slice13 ^ state.slice142;
		state.slice142 =			state.slice7 & state.slice142;
		state.slice142 =			state.slice160 ^ state.slice142;
		state.slice50 =			state.slice142 ^ state.slice50;
		// slice28 gains slice71 ^ (slice7 & (slice94 ^ t)), where t = slice128 ^ (slice31 |
		// ((slice15 & slice61) ^ slice111)). At this point slice111 is slice39 | (slice15 &
		// ~slice61).
		state.slice142 =			state.slice15 & state.slice61;
		state.slice111 =			state.slice142 ^ state.slice111;
		state.slice111 =			state.slice31 | state.slice111;
		state.slice111 =			state.slice128 ^ state.slice111;
		state.slice94 =			state.slice111 ^ state.slice94;
		state.slice94 =			state.slice94 & state.slice7;
		state.slice94 =			state.slice71 ^ state.slice94;
		state.slice28 =			state.slice94 ^ state.slice28;
		// Products of slice28, slice6 and slice36 are prepared for later reuse. slice160 and
		// slice128 both become slice6 & ~slice28 & ~slice36, and slice13 is slice6 & ~slice28, so
		// later XORs into each of them start from these values.
		state.slice94 =			state.slice28 | state.slice6;
		state.slice94 =			state.slice36 & ~state.slice94;
		state.slice71 =			state.slice28 | state.slice36;
		state.slice111 =			state.slice28 | state.slice6;
		state.slice128 =			state.slice6 & ~state.slice28;
		state.slice160 =			state.slice128 & ~state.slice36;
		state.slice128 =			state.slice128 & ~state.slice36;
		state.slice13 =			state.slice6 & ~state.slice28;
		// slice142 narrows to slice15 & slice61 & ~slice39. It is then used both ANDed with
		// slice31 and, inverted, under slice31.
		state.slice142 =			state.slice142 & ~state.slice39;
		// slice54 gains slice159 ^ s142 ^ (slice7 & ~(slice68 ^ slice136 ^ (slice142 & slice31))).
		// Here s142 = slice151 ^ (slice31 & ~slice142) is formed only after the AND with slice31
		// has been taken from the old slice142.
		state.slice103 =			state.slice142 & state.slice31;
		state.slice103 =			state.slice136 ^ state.slice103;
		state.slice68 =			state.slice103 ^ state.slice68;
		state.slice68 =			state.slice7 & ~state.slice68;
		state.slice142 =			state.slice31 & ~state.slice142;
		state.slice142 =			state.slice151 ^ state.slice142;
		state.slice159 =			state.slice142 ^ state.slice159;
		state.slice68 =			state.slice159 ^ state.slice68;
		state.slice54 =			state.slice68 ^ state.slice54;
		state.slice68 =			state.slice54 & ~state.slice0;
		// slice19 gains slice107 ^ slice95 ^ (slice48 & ~slice115), with slice107 = slice86 |
		// (slice13 ^ (slice48 & ~slice107)) from earlier. The new slice19 becomes the selector for
		// the block below.
		state.slice115 =			state.slice48 & ~state.slice115;
		state.slice115 =			state.slice95 ^ state.slice115;
		state.slice107 =			state.slice115 ^ state.slice107;
		state.slice19 =			state.slice107 ^ state.slice19;
		// Each of the next words mixes an existing field with slice19 through AND-NOT, OR or AND,
		// and most are then masked by slice11 or slice57. slice134, slice91 and slice116 are read
		// at their entry values before they are rewritten later in this block.
		state.slice107 =			state.slice3 & ~state.slice19;
		state.slice107 =			state.slice134 ^ state.slice107;
		state.slice107 =			state.slice107 & ~state.slice11;
		state.slice162 =			state.slice19 | state.slice162;
		state.slice162 =			state.slice91 ^ state.slice162;
		state.slice162 =			state.slice162 ^ state.slice11;
		state.slice115 =			state.slice92 & ~state.slice19;
		state.slice115 =			state.slice116 ^ state.slice115;
		state.slice95 =			state.slice19 | state.slice91;
		state.slice95 =			state.slice3 ^ state.slice95;
		state.slice108 =			state.slice95 ^ state.slice108;
		state.slice95 =			state.slice35 & ~state.slice19;
		state.slice95 =			state.slice92 ^ state.slice95;
		state.slice95 =			state.slice95 & state.slice11;
		state.slice159 =			state.slice19 | state.slice35;
		state.slice159 =			state.slice91 ^ state.slice159;
		state.slice159 =			state.slice11 | state.slice159;
		state.slice142 =			state.slice19 | state.slice35;
		state.slice151 =			state.slice116 ^ state.slice19;
		state.slice151 =			state.slice11 & ~state.slice151;
		state.slice151 =			state.slice142 ^ state.slice151;
		state.slice151 =			state.slice57 | state.slice151;
		state.slice142 =			state.slice3 & ~state.slice19;
		state.slice142 =			state.slice11 | state.slice142;
		// slice134 ^ (slice134 & ~slice19) equals slice134 & slice19. For example, slice134 = 1
		// and slice19 = 0 gives 1 ^ 1 = 0, while slice19 = 1 gives 1 ^ 0 = 1.
		state.slice103 =			state.slice134 & ~state.slice19;
		state.slice103 =			state.slice134 ^ state.slice103;
		state.slice126 =			state.slice103 ^ state.slice126;
		state.slice126 =			state.slice57 | state.slice126;
		state.slice107 =			state.slice103 ^ state.slice107;
		state.slice107 =			state.slice57 | state.slice107;
		state.slice95 =			state.slice103 ^ state.slice95;
		state.slice95 =			state.slice95 & ~state.slice57;
		state.slice95 =			state.slice19 ^ state.slice95;
		state.slice95 =			state.slice27 & ~state.slice95;
		state.slice161 =			state.slice103 ^ state.slice161;
		// slice103 takes three successive roles here. First it is slice11 | slice19 for slice151.
		// Then it is the slice116/slice35 nest ORed with slice57. Finally it is the sum with
		// slice91 that reaches slice42.
		state.slice103 =			state.slice11 | state.slice19;
		state.slice151 =			state.slice103 ^ state.slice151;
		state.slice151 =			state.slice27 & ~state.slice151;
		state.slice103 =			state.slice116 & ~state.slice19;
		state.slice103 =			state.slice35 ^ state.slice103;
		state.slice103 =			state.slice103 & state.slice11;
		state.slice103 =			state.slice35 ^ state.slice103;
		state.slice103 =			state.slice57 | state.slice103;
		state.slice136 =			state.slice19 | state.slice91;
		state.slice134 =			state.slice134 & ~state.slice19;
		state.slice134 =			state.slice92 ^ state.slice134;
		state.slice75 =			state.slice134 ^ state.slice75;
		state.slice75 =			state.slice75 & ~state.slice57;
		state.slice75 =			state.slice162 ^ state.slice75;
		state.slice162 =			state.slice125 & ~state.slice19;
		state.slice162 =			state.slice3 ^ state.slice162;
		state.slice162 =			state.slice162 & state.slice11;
		state.slice162 =			state.slice136 ^ state.slice162;
		state.slice126 =			state.slice162 ^ state.slice126;
		// slice42 gains slice151 after slice151 has absorbed slice103, which in turn has absorbed
		// slice91 = slice115 ^ (slice11 & ~slice116), with slice116 rebuilt just before.
		state.slice116 =			state.slice116 & ~state.slice19;
		state.slice116 =			state.slice91 ^ state.slice116;
		state.slice91 =			state.slice11 & ~state.slice116;
		state.slice91 =			state.slice115 ^ state.slice91;
		state.slice103 =			state.slice91 ^ state.slice103;
		state.slice151 =			state.slice103 ^ state.slice151;
		state.slice42 =			state.slice151 ^ state.slice42;
		// slice142, slice107 and slice95 each absorb the previous one before slice95 is XORed into
		// slice38, so slice38 receives all three.
		state.slice142 =			state.slice116 ^ state.slice142;
		state.slice107 =			state.slice142 ^ state.slice107;
		state.slice95 =			state.slice107 ^ state.slice95;
		state.slice38 =			state.slice95 ^ state.slice38;
		// slice24 gains slice126 ^ (slice27 & ~(slice161 ^ ((slice163 ^ slice159) & ~slice57))),
		// where slice163 has just become slice125 ^ (slice19 | slice163).
		state.slice163 =			state.slice19 | state.slice163;
		state.slice163 =			state.slice125 ^ state.slice163;
		state.slice159 =			state.slice163 ^ state.slice159;
		state.slice159 =			state.slice159 & ~state.slice57;
		state.slice159 =			state.slice161 ^ state.slice159;
		state.slice159 =			state.slice27 & ~state.slice159;
		state.slice159 =			state.slice126 ^ state.slice159;
		state.slice24 =			state.slice159 ^ state.slice24;
		// slice93 held slice135 | slice2, so XORing in slice2 | slice24 leaves 1 only in lanes
		// where exactly one of the two ORs is set. For example, slice2 = 0, slice135 = 1 and
		// slice24 = 0 gives 1 ^ 0 = 1.
		state.slice159 =			state.slice2 | state.slice24;
		state.slice93 =			state.slice159 ^ state.slice93;
		state.slice158 =			state.slice93 ^ state.slice158;
		state.slice158 =			state.slice32 & ~state.slice158;
		// slice159 becomes slice149 | slice135 | slice2 | slice24. It is later XORed with slice89
		// and masked by slice32.
		state.slice159 =			state.slice135 | state.slice159;
		state.slice159 =			state.slice149 | state.slice159;
		state.slice89 =			state.slice24 & state.slice89;
		state.slice89 =			state.slice32 ^ state.slice89;
		// These products of slice2, slice24, slice135 and slice149 are used by the following
		// nests. slice125 = slice2 ^ slice24 appears in several of them.
		state.slice126 =			state.slice135 | state.slice24;
		state.slice161 =			state.slice24 & state.slice120;
		state.slice125 =			state.slice2 ^ state.slice24;
		state.slice95 =			state.slice149 | state.slice125;
		state.slice107 =			state.slice125 & ~state.slice135;
		state.slice107 =			state.slice2 ^ state.slice107;
		state.slice142 =			state.slice125 ^ state.slice135;
		state.slice116 =			state.slice125 & ~state.slice135;
		state.slice151 =			state.slice24 & state.slice32;
		state.slice151 =			state.slice0 | state.slice151;
		state.slice151 =			state.slice89 ^ state.slice151;
		// slice89 is reset to slice2 & ~slice24 and feeds slice103, slice159 and slice91. It is
		// then rebuilt as slice103 ^ (slice32 & (slice93 ^ (slice89 & ~slice149))). Note that
		// slice91 = (slice2 & ~slice24) | slice24 equals slice2 | slice24.
		state.slice89 =			state.slice2 & ~state.slice24;
		state.slice103 =			state.slice89 & ~state.slice135;
		state.slice103 =			state.slice103 & ~state.slice149;
		state.slice159 =			state.slice89 ^ state.slice159;
		state.slice159 =			state.slice32 & ~state.slice159;
		state.slice91 =			state.slice89 | state.slice24;
		state.slice115 =			state.slice91 ^ state.slice135;
		state.slice103 =			state.slice115 ^ state.slice103;
		state.slice89 =			state.slice89 & ~state.slice149;
		state.slice89 =			state.slice93 ^ state.slice89;
		state.slice89 =			state.slice32 & state.slice89;
		state.slice89 =			state.slice103 ^ state.slice89;
		// slice103 = slice24 & slice2 starts three terms. One is slice93, masked by slice32.
		// Another is slice115, computed as slice103 ^ (slice103 & ~slice135), which equals
		// slice103 & slice135. The third is slice95.
		state.slice103 =			state.slice24 & state.slice2;
		state.slice93 =			state.slice103 & ~state.slice149;
		state.slice93 =			state.slice107 ^ state.slice93;
		state.slice93 =			state.slice32 & ~state.slice93;
		state.slice115 =			state.slice103 & ~state.slice135;
		state.slice115 =			state.slice103 ^ state.slice115;
		state.slice95 =			state.slice115 ^ state.slice95;
		state.slice95 =			state.slice32 & ~state.slice95;
		state.slice115 =			state.slice115 & ~state.slice149;
		state.slice115 =			state.slice126 ^ state.slice115;
		state.slice93 =			state.slice115 ^ state.slice93;
		state.slice103 =			state.slice149 | state.slice103;
		state.slice103 =			state.slice142 ^ state.slice103;
		state.slice159 =			state.slice103 ^ state.slice159;
		// These lines combine slice24 with the slice16/slice32 products formed earlier (slice164 =
		// slice16 ^ slice32, slice120, slice150). slice157, which was slice0 | slice164, now also
		// gains slice24 & slice150.
		state.slice103 =			state.slice164 ^ state.slice24;
		state.slice142 =			state.slice24 & ~state.slice120;
		state.slice142 =			state.slice150 ^ state.slice142;
		state.slice115 =			state.slice24 & state.slice150;
		state.slice157 =			state.slice115 ^ state.slice157;
		state.slice115 =			state.slice24 & ~state.slice135;
		// slice140 held slice135 | slice2. XOR with slice24 turns it into the selector for
		// slice126, which is then folded into slice95.
		state.slice140 =			state.slice24 ^ state.slice140;
		state.slice126 =			state.slice149 & ~state.slice140;
		state.slice126 =			state.slice107 ^ state.slice126;
		state.slice95 =			state.slice126 ^ state.slice95;
		// slice164 ^ (slice24 & ~slice164) equals slice24 | slice164, by the same identity used
		// for slice153 above.
		state.slice126 =			state.slice24 & ~state.slice164;
		state.slice126 =			state.slice164 ^ state.slice126;
		state.slice113 =			state.slice24 & ~state.slice113;
		state.slice113 =			state.slice120 ^ state.slice113;
		// slice107 = slice24 & ~slice2, and slice162 = slice24 & ~slice107, which equals slice24 &
		// slice2. Both feed the slice136, slice116, slice115 and slice140 updates.
		state.slice107 =			state.slice24 & ~state.slice2;
		state.slice162 =			state.slice24 & ~state.slice107;
		state.slice136 =			state.slice135 | state.slice162;
		state.slice136 =			state.slice125 ^ state.slice136;
		state.slice136 =			state.slice136 & ~state.slice149;
		state.slice136 =			state.slice140 ^ state.slice136;
		state.slice158 =			state.slice136 ^ state.slice158;
		state.slice116 =			state.slice162 ^ state.slice116;
		state.slice115 =			state.slice162 ^ state.slice115;
		// slice107 ^ (slice107 & ~slice135) gives slice107 & slice135. slice136 and slice140 are
		// rebuilt around it, and slice140 reaches its final form slice162 ^ (slice32 & (slice115 ^
		// (slice149 | slice107))).
		state.slice162 =			state.slice107 & ~state.slice135;
		state.slice162 =			state.slice107 ^ state.slice162;
		state.slice136 =			state.slice32 & ~state.slice162;
		state.slice140 =			state.slice135 | state.slice107;
		state.slice140 =			state.slice107 ^ state.slice140;
		state.slice140 =			state.slice149 & ~state.slice140;
		state.slice140 =			state.slice125 ^ state.slice140;
		state.slice136 =			state.slice140 ^ state.slice136;
		state.slice140 =			state.slice149 | state.slice107;
		state.slice140 =			state.slice115 ^ state.slice140;
		state.slice140 =			state.slice32 & state.slice140;
		state.slice140 =			state.slice162 ^ state.slice140;
		// slice107 ends as slice116 ^ (slice149 | (slice91 ^ (slice135 | slice107))) ^ slice32. It
		// is read again later, once slice40 is applied to it.
		state.slice107 =			state.slice135 | state.slice107;
		state.slice107 =			state.slice91 ^ state.slice107;
		state.slice107 =			state.slice149 | state.slice107;
		state.slice107 =			state.slice116 ^ state.slice107;
		state.slice107 =			state.slice107 ^ state.slice32;
		// This block mixes slice24, slice32, slice0, slice76 and slice79 into words that are later
		// ANDed with slice8 and routed by slice62. slice0 | slice116 is taken twice, once into
		// slice91 and once back into slice116.
		state.slice116 =			state.slice24 & ~state.slice76;
		state.slice116 =			state.slice79 ^ state.slice116;
		state.slice91 =			state.slice0 | state.slice116;
		state.slice91 =			state.slice113 ^ state.slice91;
		state.slice116 =			state.slice0 | state.slice116;
		state.slice116 =			state.slice76 ^ state.slice116;
		state.slice113 =			state.slice24 & ~state.slice32;
		state.slice113 =			state.slice120 ^ state.slice113;
		state.slice113 =			state.slice0 | state.slice113;
		state.slice113 =			state.slice142 ^ state.slice113;
		state.slice79 =			state.slice24 & ~state.slice79;
		state.slice79 =			state.slice164 ^ state.slice79;
		state.slice79 =			state.slice0 | state.slice79;
		state.slice79 =			state.slice161 ^ state.slice79;
		// slice32 ^ (slice24 & ~slice32) equals slice24 | slice32. slice164 keeps that value only
		// in lanes where slice0 is 0, and then XORs slice24 back in.
		state.slice161 =			state.slice24 & ~state.slice32;
		state.slice161 =			state.slice32 ^ state.slice161;
		state.slice164 =			state.slice161 & ~state.slice0;
		state.slice164 =			state.slice24 ^ state.slice164;
		state.slice161 =			state.slice0 | state.slice161;
		// slice76 was slice32 & ~slice16. ANDing with slice24 and XORing slice32 gives slice32 &
		// ~(slice24 & ~slice16).
		state.slice76 =			state.slice24 & state.slice76;
		state.slice76 =			state.slice32 ^ state.slice76;
		state.slice161 =			state.slice76 ^ state.slice161;
		state.slice142 =			state.slice0 | state.slice76;
		state.slice142 =			state.slice103 ^ state.slice142;
		state.slice120 =			state.slice24 & ~state.slice32;
		state.slice120 =			state.slice0 | state.slice120;
		state.slice120 =			state.slice126 ^ state.slice120;
		// slice150 still holds slice32 & slice16, so slice24 & slice150 is the three-way product.
		// It is XORed with slice16, gated by slice0, and added to slice103 = slice16 ^ slice32 ^
		// slice24 from above.
		state.slice150 =			state.slice24 & state.slice150;
		state.slice150 =			state.slice16 ^ state.slice150;
		state.slice150 =			state.slice0 & state.slice150;
		state.slice150 =			state.slice103 ^ state.slice150;
		// slice44 gains slice75 ^ (slice27 & (slice108 ^ (slice57 | (slice163 ^ slice87)))),
		// reusing slice108, slice75 and slice163 from the slice19 block.
		state.slice87 =			state.slice163 ^ state.slice87;
		state.slice87 =			state.slice57 | state.slice87;
		state.slice87 =			state.slice108 ^ state.slice87;
		state.slice87 =			state.slice87 & state.slice27;
		state.slice87 =			state.slice75 ^ state.slice87;
		state.slice44 =			state.slice87 ^ state.slice44;
		// The following lines form products of slice44, slice6, slice28 and slice36 in many
		// fields, and some coincide. slice108 = slice75 ^ (slice75 & ~slice28) equals slice75 &
		// slice28. slice163 and slice75 both take slice75 & ~slice36 from the same slice75.
		state.slice87 =			state.slice44 & ~state.slice6;
		state.slice75 =			state.slice6 & ~state.slice44;
		state.slice108 =			state.slice75 & ~state.slice28;
		state.slice108 =			state.slice75 ^ state.slice108;
		state.slice108 =			state.slice108 & ~state.slice36;
		state.slice75 =			state.slice75 & ~state.slice28;
		state.slice75 =			state.slice87 ^ state.slice75;
		state.slice163 =			state.slice75 & ~state.slice36;
		state.slice75 =			state.slice75 & ~state.slice36;
		state.slice103 =			state.slice44 ^ state.slice6;
		state.slice126 =			state.slice103 & ~state.slice28;
		// slice162 = slice44 & slice6, so slice115 = slice6 & ~slice162 equals slice6 & ~slice44.
		state.slice162 =			state.slice44 & state.slice6;
		state.slice115 =			state.slice6 & ~state.slice162;
		state.slice71 =			state.slice115 ^ state.slice71;
		state.slice125 =			state.slice28 | state.slice115;
		state.slice125 =			state.slice87 ^ state.slice125;
		state.slice125 =			state.slice125 ^ state.slice36;
		state.slice111 =			state.slice115 ^ state.slice111;
		state.slice134 =			state.slice111 & ~state.slice36;
		state.slice75 =			state.slice111 ^ state.slice75;
		state.slice13 =			state.slice162 ^ state.slice13;
		state.slice160 =			state.slice13 ^ state.slice160;
		state.slice92 =			state.slice162 & ~state.slice28;
		state.slice92 =			state.slice92 & ~state.slice36;
		state.slice92 =			state.slice115 ^ state.slice92;
		state.slice115 =			state.slice28 | state.slice162;
		// slice67 = slice6 | slice44 seeds several terms. slice123 = (slice28 | slice67) ^ slice67
		// equals slice28 & ~slice67 before it is XORed with slice36. slice87 is later reset to
		// slice67 & ~slice6, which equals slice44 & ~slice6.
		state.slice67 =			state.slice6 | state.slice44;
		state.slice114 =			state.slice67 & ~state.slice28;
		state.slice123 =			state.slice28 | state.slice67;
		state.slice123 =			state.slice67 ^ state.slice123;
		state.slice123 =			state.slice123 ^ state.slice36;
		state.slice59 =			state.slice28 | state.slice67;
		state.slice59 =			state.slice87 ^ state.slice59;
		// slice72 still holds slice6 | slice36 here and now absorbs slice59 = slice87 ^ (slice28 |
		// slice67). slice60 masks it later.
		state.slice72 =			state.slice59 ^ state.slice72;
		state.slice59 =			state.slice67 & ~state.slice28;
		state.slice59 =			state.slice162 ^ state.slice59;
		state.slice59 =			state.slice59 & ~state.slice36;
		state.slice87 =			state.slice67 & ~state.slice6;
		state.slice163 =			state.slice87 ^ state.slice163;
		state.slice126 =			state.slice87 ^ state.slice126;
		state.slice128 =			state.slice126 ^ state.slice128;
		state.slice126 =			state.slice36 & ~state.slice126;
		state.slice126 =			state.slice111 ^ state.slice126;
		state.slice111 =			state.slice28 | state.slice87;
		state.slice111 =			state.slice162 ^ state.slice111;
		state.slice134 =			state.slice111 ^ state.slice134;
		state.slice114 =			state.slice87 ^ state.slice114;
		state.slice114 =			state.slice36 | state.slice114;
		state.slice114 =			state.slice13 ^ state.slice114;
		state.slice67 =			state.slice28 | state.slice67;
		state.slice67 =			state.slice103 ^ state.slice67;
		state.slice59 =			state.slice67 ^ state.slice59;
		// slice48 has finished its selector role and is reassigned here. slice1 gains slice131 ^
		// (s48 | slice86), where s48 = slice69 ^ (slice78 & slice48).
		state.slice48 =			state.slice78 & state.slice48;
		state.slice48 =			state.slice69 ^ state.slice48;
		state.slice86 =			state.slice48 | state.slice86;
		state.slice86 =			state.slice131 ^ state.slice86;
		state.slice1 =			state.slice86 ^ state.slice1;
		// The new slice1 joins slice17, slice25, slice33, slice9 and slice63 in the block that
		// follows. slice73, slice85, slice133 and slice131 are rewritten repeatedly, and slice133
		// is completed here as slice63 | (slice73 ^ slice133).
		state.slice86 =			state.slice17 & state.slice1;
		state.slice131 =			state.slice17 & ~state.slice86;
		state.slice131 =			state.slice25 | state.slice131;
		state.slice131 =			state.slice33 & state.slice131;
		state.slice73 =			state.slice86 ^ state.slice73;
		state.slice73 =			state.slice33 & ~state.slice73;
		state.slice133 =			state.slice73 ^ state.slice133;
		state.slice133 =			state.slice63 | state.slice133;
		// slice86 ^ (slice86 & ~slice25) equals slice86 & slice25. slice33 then splits that value
		// x into two fields: slice86 = slice33 & x and slice73 = slice33 & ~x.
		state.slice73 =			state.slice86 & ~state.slice25;
		state.slice73 =			state.slice86 ^ state.slice73;
		state.slice86 =			state.slice33 & state.slice73;
		state.slice73 =			state.slice33 & ~state.slice73;
		// slice48 = slice1 ^ slice17. slice69 and slice78 both start as slice25 | slice48, and
		// slice78 then becomes (slice25 | slice48) ^ slice48, which equals slice25 & ~slice48.
		state.slice48 =			state.slice1 ^ state.slice17;
		state.slice69 =			state.slice25 | state.slice48;
		state.slice78 =			state.slice25 | state.slice48;
		state.slice78 =			state.slice48 ^ state.slice78;
		state.slice78 =			state.slice33 & ~state.slice78;
		// slice48 ^ (slice48 & ~slice25) equals slice48 & slice25. That value is XORed into
		// slice86 and slice131.
		state.slice67 =			state.slice48 & ~state.slice25;
		state.slice67 =			state.slice48 ^ state.slice67;
		state.slice86 =			state.slice67 ^ state.slice86;
		state.slice131 =			state.slice67 ^ state.slice131;
		state.slice85 =			state.slice48 ^ state.slice85;
		state.slice78 =			state.slice85 ^ state.slice78;
		state.slice78 =			state.slice9 | state.slice78;
		state.slice78 =			state.slice131 ^ state.slice78;
		state.slice78 =			state.slice63 | state.slice78;
		// slice131 and slice85 come from the same slice85, as slice33 & slice85 and slice85 &
		// ~slice33. slice131 must therefore be computed before slice85 is narrowed.
		state.slice131 =			state.slice33 & state.slice85;
		state.slice85 =			state.slice85 & ~state.slice33;
		state.slice48 =			state.slice25 | state.slice48;
		state.slice48 =			state.slice1 ^ state.slice48;
		state.slice67 =			state.slice1 & ~state.slice17;
		state.slice67 =			state.slice67 ^ state.slice25;
		state.slice85 =			state.slice67 ^ state.slice85;
		state.slice103 =			state.slice25 | state.slice1;
		state.slice103 =			state.slice33 & ~state.slice103;
		state.slice103 =			state.slice48 ^ state.slice103;
		state.slice103 =			state.slice103 & ~state.slice9;
		// slice48 = slice1 | slice17 is used once under slice33. It is then reduced to slice1 &
		// ~slice17 for the final slice131 nest, which ends masked by slice63.
		state.slice48 =			state.slice1 | state.slice17;
		state.slice13 =			state.slice33 & state.slice48;
		state.slice13 =			state.slice67 ^ state.slice13;
		state.slice103 =			state.slice13 ^ state.slice103;
		state.slice48 =			state.slice48 & ~state.slice17;
		state.slice131 =			state.slice48 ^ state.slice131;
		state.slice131 =			state.slice9 | state.slice131;
		state.slice131 =			state.slice86 ^ state.slice131;
		state.slice131 =			state.slice63 & state.slice131;
		// slice60 gains slice97 ^ (slice1 | slice65). It then selects among the slice28/slice36
		// products built above.
		state.slice65 =			state.slice1 | state.slice65;
		state.slice65 =			state.slice97 ^ state.slice65;
		state.slice60 =			state.slice65 ^ state.slice60;
		state.slice65 =			state.slice38 | state.slice60;
		// In this block slice60 masks the products prepared earlier and slice52 gates them. Three
		// outputs are formed: slice3 gains slice92 ^ slice71, slice23 gains slice72, and slice5
		// gains slice160.
		state.slice128 =			state.slice60 & ~state.slice128;
		state.slice128 =			state.slice75 ^ state.slice128;
		state.slice71 =			state.slice60 & state.slice71;
		state.slice71 =			state.slice108 ^ state.slice71;
		state.slice71 =			state.slice71 | state.slice52;
		state.slice108 =			state.slice60 & ~state.slice22;
		state.slice75 =			state.slice22 | state.slice108;
		state.slice94 =			state.slice60 & ~state.slice94;
		state.slice94 =			state.slice134 ^ state.slice94;
		state.slice115 =			state.slice60 & ~state.slice115;
		state.slice115 =			state.slice163 ^ state.slice115;
		state.slice115 =			state.slice52 | state.slice115;
		state.slice163 =			state.slice22 | state.slice60;
		state.slice92 =			state.slice60 & state.slice92;
		state.slice92 =			state.slice125 ^ state.slice92;
		state.slice71 =			state.slice92 ^ state.slice71;
		state.slice3 =			state.slice71 ^ state.slice3;
		state.slice59 =			state.slice60 & ~state.slice59;
		state.slice59 =			state.slice126 ^ state.slice59;
		state.slice115 =			state.slice59 ^ state.slice115;
		// slice115 also absorbs slice17 here. It is read later as the mask partner of slice89 and
		// slice134.
		state.slice115 =			state.slice115 ^ state.slice17;
		state.slice59 =			state.slice60 & state.slice22;
		state.slice126 =			state.slice22 & ~state.slice60;
		state.slice71 =			state.slice38 & ~state.slice126;
		state.slice92 =			state.slice22 & ~state.slice126;
		state.slice72 =			state.slice60 & state.slice72;
		state.slice72 =			state.slice123 ^ state.slice72;
		state.slice72 =			state.slice52 | state.slice72;
		state.slice72 =			state.slice94 ^ state.slice72;
		state.slice23 =			state.slice72 ^ state.slice23;
		state.slice160 =			state.slice60 & state.slice160;
		state.slice160 =			state.slice114 ^ state.slice160;
		state.slice160 =			state.slice160 & ~state.slice52;
		state.slice160 =			state.slice128 ^ state.slice160;
		state.slice5 =			state.slice160 ^ state.slice5;
		state.slice160 =			state.slice60 ^ state.slice22;
		// slice10 gains slice80 ^ (slice1 | slice127), using the entry values of slice80 and
		// slice127. Both fields are then reused as temporaries.
		state.slice127 =			state.slice1 | state.slice127;
		state.slice127 =			state.slice80 ^ state.slice127;
		state.slice10 =			state.slice127 ^ state.slice10;
		state.slice127 =			state.slice1 & ~state.slice25;
		state.slice127 =			state.slice17 ^ state.slice127;
		state.slice73 =			state.slice127 ^ state.slice73;
		// (slice25 | slice1) ^ slice1 equals slice25 & ~slice1. slice80 keeps slice33 lanes where
		// that is 0 before slice69 and slice9 are applied.
		state.slice127 =			state.slice25 | state.slice1;
		state.slice127 =			state.slice1 ^ state.slice127;
		state.slice80 =			state.slice33 & ~state.slice127;
		state.slice80 =			state.slice69 ^ state.slice80;
		state.slice80 =			state.slice9 | state.slice80;
		// slice8 gains slice152 ^ (slice1 | slice137) and then gates the slice24/slice32 words
		// from above. Those results, routed by slice62, produce slice41, slice27, slice31 and
		// slice84.
		state.slice137 =			state.slice1 | state.slice137;
		state.slice137 =			state.slice152 ^ state.slice137;
		state.slice8 =			state.slice137 ^ state.slice8;
		// slice151 is combined with slice8 and masked by slice62, but its sum is added into
		// slice31 only after slice164 exists. Moving the slice31 update earlier would miss the
		// slice164 term.
		state.slice151 =			state.slice8 & state.slice151;
		state.slice151 =			state.slice116 ^ state.slice151;
		state.slice151 =			state.slice62 & state.slice151;
		state.slice157 =			state.slice8 & state.slice157;
		state.slice157 =			state.slice79 ^ state.slice157;
		state.slice157 =			state.slice157 | state.slice62;
		state.slice76 =			state.slice8 & state.slice76;
		state.slice76 =			state.slice139 ^ state.slice76;
		state.slice76 =			state.slice62 | state.slice76;
		state.slice120 =			state.slice8 & state.slice120;
		state.slice120 =			state.slice91 ^ state.slice120;
		state.slice120 =			state.slice120 & ~state.slice62;
		state.slice161 =			state.slice8 & state.slice161;
		state.slice161 =			state.slice113 ^ state.slice161;
		state.slice76 =			state.slice161 ^ state.slice76;
		state.slice41 =			state.slice76 ^ state.slice41;
		state.slice164 =			state.slice8 & ~state.slice164;
		state.slice164 =			state.slice142 ^ state.slice164;
		state.slice157 =			state.slice164 ^ state.slice157;
		state.slice27 =			state.slice157 ^ state.slice27;
		state.slice157 =			state.slice5 & ~state.slice27;
		state.slice157 =			state.slice5 ^ state.slice157;
		state.slice142 =			state.slice27 | state.slice5;
		state.slice76 =			state.slice5 ^ state.slice27;
		state.slice161 =			state.slice5 & ~state.slice27;
		state.slice151 =			state.slice164 ^ state.slice151;
		state.slice31 =			state.slice151 ^ state.slice31;
		state.slice110 =			state.slice8 & state.slice110;
		state.slice110 =			state.slice150 ^ state.slice110;
		state.slice120 =			state.slice110 ^ state.slice120;
		state.slice84 =			state.slice120 ^ state.slice84;
		state.slice120 =			state.slice5 | state.slice84;
		state.slice110 =			state.slice5 & ~state.slice84;
		// slice58 gains slice145 ^ (slice64 & ~slice1). Together with slice34, slice42 and
		// slice50, it feeds the products below.
		state.slice64 =			state.slice64 & ~state.slice1;
		state.slice64 =			state.slice145 ^ state.slice64;
		state.slice58 =			state.slice64 ^ state.slice58;
		state.slice64 =			state.slice42 & state.slice58;
		state.slice145 =			state.slice34 ^ state.slice58;
		state.slice150 =			state.slice42 & state.slice145;
		// slice164 = slice58 | (slice34 & ~slice58) equals slice58 | slice34. slice139 = slice58 &
		// ~(slice58 & ~slice34) equals slice58 & slice34.
		state.slice151 =			state.slice34 & ~state.slice58;
		state.slice164 =			state.slice58 | state.slice151;
		state.slice113 =			state.slice34 | state.slice58;
		state.slice91 =			state.slice58 & ~state.slice34;
		state.slice139 =			state.slice58 & ~state.slice91;
		state.slice79 =			state.slice50 & ~state.slice91;
		// slice40 gains slice133 ^ slice85 ^ (slice9 | (slice1 & ~slice25 & ~slice33)). The new
		// slice40 then gates several words in turn.
		state.slice116 =			state.slice1 & ~state.slice25;
		state.slice137 =			state.slice116 & ~state.slice33;
		state.slice137 =			state.slice9 | state.slice137;
		state.slice137 =			state.slice85 ^ state.slice137;
		state.slice133 =			state.slice137 ^ state.slice133;
		state.slice40 =			state.slice133 ^ state.slice40;
		// Each of these updates uses slice40 as a mask on a word built earlier. slice15 gains
		// slice140, slice37 gains slice95 and slice19 gains slice93, while slice89 is rebuilt as
		// slice1 ^ slice158 ^ (slice40 & ~slice89).
		state.slice140 =			state.slice40 & ~state.slice140;
		state.slice140 =			state.slice136 ^ state.slice140;
		state.slice15 =			state.slice140 ^ state.slice15;
		state.slice140 =			state.slice15 & ~state.slice23;
		state.slice136 =			state.slice31 | state.slice15;
		state.slice133 =			state.slice15 & state.slice23;
		state.slice89 =			state.slice40 & ~state.slice89;
		state.slice89 =			state.slice158 ^ state.slice89;
		state.slice89 =			state.slice89 ^ state.slice1;
		state.slice158 =			state.slice89 & state.slice115;
		state.slice95 =			state.slice40 & ~state.slice95;
		state.slice95 =			state.slice107 ^ state.slice95;
		state.slice37 =			state.slice95 ^ state.slice37;
		state.slice95 =			state.slice37 & ~state.slice5;
		state.slice107 =			state.slice5 | state.slice37;
		state.slice93 =			state.slice40 & state.slice93;
		state.slice93 =			state.slice159 ^ state.slice93;
		state.slice19 =			state.slice93 ^ state.slice19;
		state.slice93 =			state.slice19 & ~state.slice27;
		state.slice159 =			state.slice27 | state.slice19;
		// slice26 gains slice131 ^ slice73 ^ (slice9 | (slice127 ^ (slice33 & slice116))), where
		// slice116 is slice1 & ~slice25 from above.
		state.slice116 =			state.slice33 & state.slice116;
		state.slice116 =			state.slice127 ^ state.slice116;
		state.slice116 =			state.slice9 | state.slice116;
		state.slice116 =			state.slice73 ^ state.slice116;
		state.slice131 =			state.slice116 ^ state.slice131;
		state.slice26 =			state.slice131 ^ state.slice26;
		// The new slice26 is combined with slice34, slice58, slice42, slice50, slice135 and slice2
		// into many intermediate words. slice113 = slice34 | slice58 is read once as a mask before
		// it is XORed with slice26.
		state.slice131 =			state.slice26 & ~state.slice113;
		state.slice131 =			state.slice42 & state.slice131;
		state.slice73 =			state.slice26 & ~state.slice58;
		state.slice73 =			state.slice42 | state.slice73;
		state.slice113 =			state.slice113 ^ state.slice26;
		state.slice131 =			state.slice113 ^ state.slice131;
		state.slice127 =			state.slice26 & state.slice34;
		state.slice127 =			state.slice58 ^ state.slice127;
		state.slice127 =			state.slice42 & state.slice127;
		state.slice137 =			state.slice26 & ~state.slice91;
		state.slice137 =			state.slice151 ^ state.slice137;
		state.slice85 =			state.slice42 & state.slice137;
		state.slice85 =			state.slice139 ^ state.slice85;
		state.slice152 =			state.slice26 & state.slice164;
		state.slice152 =			state.slice34 ^ state.slice152;
		state.slice64 =			state.slice152 ^ state.slice64;
		state.slice64 =			state.slice50 & state.slice64;
		// slice69 and slice152 both start as slice2 | slice135 | slice26. slice152 then becomes
		// that OR XOR slice26, which equals (slice2 | slice135) & ~slice26.
		state.slice152 =			state.slice135 | state.slice26;
		state.slice69 =			state.slice2 | state.slice152;
		state.slice152 =			state.slice2 | state.slice152;
		state.slice152 =			state.slice26 ^ state.slice152;
		state.slice128 =			state.slice26 & ~state.slice34;
		state.slice128 =			state.slice145 ^ state.slice128;
		state.slice114 =			state.slice42 & state.slice128;
		state.slice128 =			state.slice128 & ~state.slice42;
		state.slice72 =			state.slice26 & ~state.slice139;
		state.slice72 =			state.slice58 ^ state.slice72;
		state.slice94 =			state.slice26 & state.slice135;
		state.slice123 =			state.slice94 & ~state.slice34;
		state.slice123 =			state.slice118 ^ state.slice123;
		state.slice123 =			state.slice123 & ~state.slice105;
		state.slice125 =			state.slice94 & ~state.slice2;
		state.slice134 =			state.slice94 ^ state.slice2;
		state.slice134 =			state.slice134 | state.slice34;
		state.slice134 =			state.slice94 ^ state.slice134;
		state.slice134 =			state.slice105 | state.slice134;
		state.slice97 =			state.slice26 & ~state.slice91;
		state.slice97 =			state.slice91 ^ state.slice97;
		state.slice97 =			state.slice97 & ~state.slice42;
		state.slice97 =			state.slice137 ^ state.slice97;
		state.slice79 =			state.slice97 ^ state.slice79;
		// slice97 = slice135 ^ slice26 is folded into slice69. slice69 is then split by slice34
		// into slice137 = slice105 | (slice34 & slice69) and slice69 = slice34 & ~slice69.
		state.slice97 =			state.slice135 ^ state.slice26;
		state.slice69 =			state.slice97 ^ state.slice69;
		state.slice137 =			state.slice34 & state.slice69;
		state.slice137 =			state.slice105 | state.slice137;
		state.slice69 =			state.slice34 & ~state.slice69;
		state.slice86 =			state.slice2 | state.slice97;
		state.slice48 =			state.slice86 | state.slice34;
		state.slice48 =			state.slice152 ^ state.slice48;
		state.slice134 =			state.slice48 ^ state.slice134;
		state.slice134 =			state.slice10 & state.slice134;
		state.slice86 =			state.slice86 & ~state.slice34;
		state.slice48 =			state.slice26 & ~state.slice135;
		state.slice96 =			state.slice48 ^ state.slice96;
		state.slice96 =			state.slice96 & ~state.slice105;
		state.slice152 =			state.slice48 ^ state.slice2;
		// With slice48 = slice26 & ~slice135, slice26 & ~slice48 equals slice26 & slice135.
		state.slice48 =			state.slice26 & ~state.slice48;
		state.slice48 =			state.slice2 | state.slice48;
		state.slice48 =			state.slice94 ^ state.slice48;
		state.slice48 =			state.slice34 & ~state.slice48;
		state.slice48 =			state.slice97 ^ state.slice48;
		state.slice13 =			state.slice26 & state.slice91;
		state.slice13 =			state.slice91 ^ state.slice13;
		state.slice13 =			state.slice42 & ~state.slice13;
		state.slice13 =			state.slice113 ^ state.slice13;
		state.slice64 =			state.slice13 ^ state.slice64;
		state.slice13 =			state.slice26 & ~state.slice34;
		state.slice13 =			state.slice58 ^ state.slice13;
		state.slice128 =			state.slice13 ^ state.slice128;
		state.slice128 =			state.slice50 & ~state.slice128;
		state.slice113 =			state.slice42 & ~state.slice13;
		state.slice113 =			state.slice72 ^ state.slice113;
		state.slice113 =			state.slice50 & state.slice113;
		// slice145 ^ (slice26 & ~slice145) equals slice145 | slice26.
		state.slice72 =			state.slice26 & ~state.slice145;
		state.slice72 =			state.slice145 ^ state.slice72;
		state.slice150 =			state.slice72 ^ state.slice150;
		state.slice150 =			state.slice50 & ~state.slice150;
		state.slice150 =			state.slice85 ^ state.slice150;
		state.slice150 =			state.slice4 | state.slice150;
		state.slice72 =			state.slice42 & ~state.slice72;
		state.slice85 =			state.slice26 & ~state.slice151;
		state.slice85 =			state.slice145 ^ state.slice85;
		state.slice85 =			state.slice42 | state.slice85;
		state.slice85 =			state.slice13 ^ state.slice85;
		state.slice113 =			state.slice85 ^ state.slice113;
		state.slice150 =			state.slice113 ^ state.slice150;
		// slice7 receives its second update here: slice113 ^ (slice4 | slice150). Its only later
		// read is in slice136.
		state.slice7 =			state.slice150 ^ state.slice7;
		state.slice136 =			state.slice7 & state.slice136;
		state.slice150 =			state.slice26 & ~state.slice34;
		state.slice150 =			state.slice139 ^ state.slice150;
		state.slice139 =			state.slice42 & ~state.slice150;
		state.slice139 =			state.slice150 ^ state.slice139;
		state.slice150 =			state.slice26 & state.slice58;
		state.slice150 =			state.slice145 ^ state.slice150;
		// slice21 gains s145 ^ s128. Here s145 = slice4 | (slice127 ^ (slice50 & (slice34 ^
		// (slice42 & slice150)))), and s128 is slice128 after it has absorbed slice73.
		state.slice145 =			state.slice42 & state.slice150;
		state.slice145 =			state.slice34 ^ state.slice145;
		state.slice145 =			state.slice50 & state.slice145;
		state.slice145 =			state.slice127 ^ state.slice145;
		state.slice145 =			state.slice4 | state.slice145;
		state.slice73 =			state.slice150 ^ state.slice73;
		state.slice128 =			state.slice73 ^ state.slice128;
		state.slice145 =			state.slice128 ^ state.slice145;
		state.slice21 =			state.slice145 ^ state.slice21;
		// slice145 = slice37 & ~slice21, and slice128 = slice37 & ~slice145, which equals slice37
		// & slice21. The block that follows mixes slice21, slice37, slice5 and slice84 into
		// slice107, slice73, slice85, slice110, slice113, slice145, slice95 and slice120.
		state.slice145 =			state.slice37 & ~state.slice21;
		state.slice128 =			state.slice37 & ~state.slice145;
		state.slice107 =			state.slice145 ^ state.slice107;
		state.slice107 =			state.slice107 & ~state.slice84;
		state.slice107 =			state.slice21 ^ state.slice107;
		state.slice73 =			state.slice5 | state.slice145;
		state.slice73 =			state.slice37 ^ state.slice73;
		state.slice73 =			state.slice84 | state.slice73;
		state.slice150 =			state.slice5 | state.slice145;
		state.slice127 =			state.slice145 & ~state.slice5;
		state.slice113 =			state.slice21 & ~state.slice37;
		state.slice85 =			state.slice5 | state.slice113;
		state.slice13 =			state.slice5 | state.slice113;
		state.slice13 =			state.slice128 ^ state.slice13;
		state.slice128 =			state.slice37 | state.slice113;
		state.slice85 =			state.slice128 ^ state.slice85;
		state.slice85 =			state.slice84 | state.slice85;
		state.slice128 =			state.slice128 & ~state.slice5;
		state.slice128 =			state.slice21 ^ state.slice128;
		state.slice85 =			state.slice128 ^ state.slice85;
		state.slice113 =			state.slice113 & ~state.slice5;
		state.slice113 =			state.slice145 ^ state.slice113;
		state.slice110 =			state.slice113 ^ state.slice110;
		state.slice113 =			state.slice37 | state.slice21;
		state.slice95 =			state.slice113 ^ state.slice95;
		state.slice113 =			state.slice84 & ~state.slice95;
		state.slice113 =			state.slice21 ^ state.slice113;
		state.slice73 =			state.slice95 ^ state.slice73;
		// (slice21 ^ slice5) | slice84 is computed twice. One copy goes to slice145 with slice127,
		// the other to slice95 with slice13.
		state.slice95 =			state.slice21 ^ state.slice5;
		state.slice145 =			state.slice95 | state.slice84;
		state.slice145 =			state.slice127 ^ state.slice145;
		state.slice95 =			state.slice95 | state.slice84;
		state.slice95 =			state.slice13 ^ state.slice95;
		state.slice13 =			state.slice21 ^ state.slice37;
		state.slice150 =			state.slice13 ^ state.slice150;
		state.slice120 =			state.slice150 ^ state.slice120;
		// slice57 gains slice79 ^ ((slice131 ^ (slice50 & (slice72 ^ (slice26 & slice164)))) &
		// ~slice4), where slice164 is still slice58 | slice34.
		state.slice150 =			state.slice26 & state.slice164;
		state.slice72 =			state.slice150 ^ state.slice72;
		state.slice72 =			state.slice50 & state.slice72;
		state.slice72 =			state.slice131 ^ state.slice72;
		state.slice72 =			state.slice72 & ~state.slice4;
		state.slice72 =			state.slice79 ^ state.slice72;
		state.slice57 =			state.slice72 ^ state.slice57;
		// These are products of the new slice57 with slice41 and slice3. slice72 and slice79 are
		// both slice57 & ~slice41, and slice131, slice150 and slice128 are all slice57 & slice41.
		state.slice72 =			state.slice57 & ~state.slice41;
		state.slice79 =			state.slice57 & ~state.slice41;
		state.slice131 =			state.slice57 & state.slice41;
		state.slice150 =			state.slice57 & state.slice41;
		state.slice13 =			state.slice57 & state.slice3;
		state.slice127 =			state.slice41 ^ state.slice57;
		state.slice127 =			state.slice3 & state.slice127;
		state.slice128 =			state.slice57 & state.slice41;
		// slice47 gains slice64 ^ ((slice139 ^ (slice50 & ~(slice114 ^ slice151 ^ (slice26 &
		// slice164)))) & ~slice4).
		state.slice164 =			state.slice26 & state.slice164;
		state.slice164 =			state.slice151 ^ state.slice164;
		state.slice114 =			state.slice164 ^ state.slice114;
		state.slice114 =			state.slice50 & ~state.slice114;
		state.slice114 =			state.slice139 ^ state.slice114;
		state.slice114 =			state.slice114 & ~state.slice4;
		state.slice114 =			state.slice64 ^ state.slice114;
		state.slice47 =			state.slice114 ^ state.slice47;
		// slice114 = slice135 & ~slice26, so slice64 = slice114 | slice26 equals slice135 |
		// slice26. Both feed the slice139, slice141 and slice125 terms that follow.
		state.slice114 =			state.slice135 & ~state.slice26;
		state.slice64 =			state.slice114 | state.slice26;
		state.slice139 =			state.slice64 & ~state.slice2;
		state.slice139 =			state.slice135 ^ state.slice139;
		state.slice86 =			state.slice139 ^ state.slice86;
		state.slice137 =			state.slice86 ^ state.slice137;
		state.slice134 =			state.slice137 ^ state.slice134;
		// slice134 gains slice25 on top of slice137 and slice86, and then slice115 and slice134
		// form four products. slice137 and slice164 are both slice115 | slice134, and slice86 and
		// slice151 are both slice134 & ~slice115.
		state.slice134 =			state.slice134 ^ state.slice25;
		state.slice137 =			state.slice115 | state.slice134;
		state.slice86 =			state.slice134 & ~state.slice115;
		state.slice164 =			state.slice115 | state.slice134;
		state.slice151 =			state.slice134 & ~state.slice115;
		state.slice69 =			state.slice139 ^ state.slice69;
		state.slice64 =			state.slice64 & ~state.slice2;
		state.slice64 =			state.slice64 & ~state.slice34;
		state.slice64 =			state.slice125 ^ state.slice64;
		state.slice64 =			state.slice10 & ~state.slice64;
		state.slice141 =			state.slice114 ^ state.slice141;
		state.slice141 =			state.slice141 | state.slice34;
		state.slice141 =			state.slice2 ^ state.slice141;
		state.slice141 =			state.slice105 | state.slice141;
		// slice125 is built twice. First, slice135 ^ (slice2 | slice114) feeds slice91 and
		// slice141. Then slice114 ^ (slice114 & ~slice2), which equals slice114 & slice2, passes
		// through slice34 and slice118 into slice123.
		state.slice125 =			state.slice2 | state.slice114;
		state.slice125 =			state.slice135 ^ state.slice125;
		state.slice91 =			state.slice34 & state.slice125;
		state.slice91 =			state.slice152 ^ state.slice91;
		state.slice91 =			state.slice91 & ~state.slice105;
		state.slice91 =			state.slice48 ^ state.slice91;
		state.slice125 =			state.slice125 & ~state.slice34;
		state.slice125 =			state.slice97 ^ state.slice125;
		state.slice141 =			state.slice125 ^ state.slice141;
		state.slice125 =			state.slice114 & ~state.slice2;
		state.slice125 =			state.slice114 ^ state.slice125;
		state.slice125 =			state.slice34 & state.slice125;
		state.slice125 =			state.slice118 ^ state.slice125;
		// slice39 gains slice91 ^ (slice10 & ~(slice125 ^ slice123)). The remaining lines form
		// products of the new slice39 with slice31.
		state.slice123 =			state.slice125 ^ state.slice123;
		state.slice123 =			state.slice10 & ~state.slice123;
		state.slice123 =			state.slice91 ^ state.slice123;
		state.slice39 =			state.slice123 ^ state.slice39;
		// slice123 and slice125 both become slice39 & ~slice31, and slice118 and slice48 both
		// become slice39 & slice31, so each of these two values ends up in two fields.
		state.slice123 =			state.slice39 & ~state.slice31;
		state.slice91 =			state.slice31 ^ state.slice39;
		state.slice125 =			state.slice39 & ~state.slice31;
		state.slice118 =			state.slice39 & state.slice31;
		state.slice48 =			state.slice39 & state.slice31;
		// slice67 ends as slice97 ^ (slice2 | slice114), where slice97 is slice135 ^ slice26 and
		// slice114 is slice135 & ~slice26.
		state.slice67 =			state.slice2 | state.slice114;
		state.slice67 =			state.slice97 ^ state.slice67;
	}

}
