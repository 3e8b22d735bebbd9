/*
 * Decodes a 32-bit MPEG audio frame header into version, MIME type, bit rate, sample rate, samples
 * per frame, channel count and frame length. parseHeader checks the sync bits and rejects reserved
 * version, layer, bit-rate and sample-rate indices before it writes any field. An early false
 * return therefore leaves the earlier field values as they were.
 */
package unnamed;

import java.io.Serializable;

public final class Mp3FrameHeader {

    public int mpegVersion;
    public Serializable mimeType;
    public int bitRate;
    public int sampleRate;
    public int samplesPerFrame;
    public int channelCount;
    public int frameLength;

    public Mp3FrameHeader() {}

    public boolean parseHeader(int headerData) {
        // the top 11 bits are the frame sync and must all be set
        boolean valid = (headerData & ~0x1fffff) == -2097152;

        // version index 1 is reserved
        boolean hasUnspecifiedVersion = ((headerData >>> 19) & 0b00000000000000000000000000000011) == 1;
        if (!valid || hasUnspecifiedVersion) {
            return false;
        }

        // Bits 20-19 give the version index and bits 18-17 the layer index; both are two-bit
        // values from 0 to 3.
        int versionIndex = (headerData >>> 19) & 3;
        int layerIndex = (headerData >>> 17) & 3;
        if (layerIndex == 0) return false;

        int bitrateIndex = (headerData >>> 12) & 15;
        // Index 0 and index 15 are rejected, and the lookups below use bitrateIndex - 1, so index
        // 1 reads the first table entry.
        if (bitrateIndex == 0 || bitrateIndex == 15) return false;

        int sampleRateIndex = (headerData >>> 10) & 3;
        if (sampleRateIndex == 3) return false;

        int padding = (headerData >>> 9) & 1;

        this.mpegVersion = versionIndex;

        // Layer index 3 reads MIME_TYPES[0], index 2 reads [1] and index 1 reads [2].
        this.mimeType = MpegAudioUtil.MIME_TYPES[3 - layerIndex];
        int sampleRate = MpegAudioUtil.SAMPLE_RATES[sampleRateIndex];
        // Version index 3 keeps the table rate, index 2 halves it and index 0 quarters it; index 1
        // was already rejected.
        if (versionIndex == 2) {
            sampleRate /= 2;
        } else if (versionIndex == 0) {
            sampleRate /= 4;
        }
        this.sampleRate = sampleRate;

        // Layer index 2 keeps 1152, layer index 1 keeps 1152 only with version index 3 and
        // otherwise gets 576, and layer index 3 gets 384.
        int samplesPerFrame = 1152;
        if (layerIndex == 1) {
            if (versionIndex != 3) samplesPerFrame = 576;
        } else if (layerIndex != 2) {
            if (layerIndex != 3) {
                MultiRoleHandler.throwIllegalArgument();
                return false;
            }
            samplesPerFrame = 384;
        }

        this.samplesPerFrame = samplesPerFrame;
        int bitrate;
        // For layer index 3 the length is counted in slots of 4. For example, bitrate 128000,
        // sampleRate 48000 and padding 1 give 12 * 128000 / 48000 = 32 after integer division, so
        // the length is (1 + 32) * 4 = 132.
        if (layerIndex == 3) {
            bitrate = versionIndex == 3 ?
                MpegAudioUtil.BITRATES_V1_L1[bitrateIndex - 1] : MpegAudioUtil.BITRATES_V2_L1[bitrateIndex - 1];
            this.bitRate = bitrate;
            this.frameLength = (padding + (12 * bitrate / sampleRate)) * 4;
        } else if (versionIndex == 3) {
            bitrate = layerIndex == 2 ? MpegAudioUtil.BITRATES_V1_L2[bitrateIndex - 1] : MpegAudioUtil.BITRATES_V1_L3[bitrateIndex - 1];
            this.bitRate = bitrate;
            this.frameLength = ConfigFormatter.frameSize(bitrate, 144, sampleRate, padding);
        } else {
            bitrate = MpegAudioUtil.BITRATES_V2[bitrateIndex - 1];
            this.bitRate = bitrate;
            this.frameLength = ConfigFormatter.frameSize(layerIndex == 1 ? 72 : 144, bitrate, sampleRate, padding);
        }
        // Channel-mode bits 7-6 equal to 3 give one channel; each of the other three modes counts
        // as two.
        this.channelCount = ((headerData >> 6) & 3) == 3 ? 1 : 2;
        return true;
    }
}
