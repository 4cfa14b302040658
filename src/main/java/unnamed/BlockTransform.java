package unnamed;

/**
 * One stage run over a block; the bitsliced stages keep their work in a shared CipherState.
 */
interface BlockTransform {
    void transform(byte[] in, byte[] out);
}
