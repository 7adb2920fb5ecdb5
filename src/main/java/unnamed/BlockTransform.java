package unnamed;

/**
 * One step of a bitsliced circuit over the words of a CipherState; the byte blocks are not read.
 */
interface BlockTransform {
    void transform(byte[] in, byte[] out);
}
