/*
 * Produces a value chosen by kind each time it is invoked. Many branches only read a static holder
 * field to force its class to initialise, then return null, true, false or a shared default.
 * Others build a new object on each call, such as typography, snapshot records, a swipe state or a
 * theme spec. Kind 4 turns a lazily loaded byte array into a clamped bitmap shader. Kind 5
 * strictly decodes embedded Base64 text into bytes: it sizes the output first, then fills it while
 * checking padding and leftover bits.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Shader
import app.swipe.SwipeLocals
import app.swipe.SwipeState
import app.texture.TextureData
import app.theme.AppTypography
import app.theme.ColorSchemes
import app.theme.StyleLocals
import app.theme.ThemeLocals
import charset.KnownCharsets
import common.CommonLocals
import components.ColorDefaults
import components.ComponentDefaults
import components.ComponentFlags
import components.ComponentLocals
import components.ComponentSizes
import components.ContentDefaults
import components.ElevationDefaults
import components.IconDefaults
import components.InteractionLocals
import components.Placeholders
import components.PopupDefaults
import components.ShapeSet
import components.SurfaceDefaults
import components.TextSet
import components.ThemeSpec
import components.ValueRange
import core.CoreDefaults
import core.CoreLocals
import encoding.Base64Codec
import encoding.Base64Tables
import font.FontWeights
import function.NoArgFunction
import graphics.BitmapImage
import graphics.BitmapImages
import java.nio.ByteBuffer
import layout.LayoutDefaults
import metrics.UnitValue
import snapshot.SnapshotRecord
import stdlib.StringSlices
import text.TextSpec
import util.LazyValue
import util.Units

/**
 * Kinds 0 to 28 each have their own branch. Any other value, negative ones included, falls to the
 * final else.
 */
class ValueFactory(@JvmField val kind: Int) : NoArgFunction {
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                // Reading the field runs the holder's static initializer
                UiLocals.local
                return null
            }
            1 -> {
                CoreLocals.local
                return null
            }
            2 -> {
                // The same shared default object is returned on every call, not a copy.
                return CoreDefaults.value
            }
            3 -> {
                CommonLocals.local
                return true
            }
            4 -> {
                // The bytes fill a 512×512 ALPHA_8 bitmap at one byte per pixel, so the array must
                // hold at least 262144 bytes for the copy below.
                val value = (TextureData.alphaBytes as LazyValue).value as ByteArray
                val bitmapCreateBitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ALPHA_8)
                bitmapCreateBitmap.copyPixelsFromBuffer(ByteBuffer.wrap(value))
                // With CLAMP in both directions, sampling outside the bitmap repeats its edge
                // pixels.
                val bitmapShader = BitmapShader(BitmapImages.toBitmap(BitmapImage(bitmapCreateBitmap)), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                bitmapShader.setFilterMode(2)
                return bitmapShader
            }
            5 -> {
                // Base64 decoding of the embedded data
                val codec = Base64Codec.standard
                // endIndex equals the slice's length, so the bounds check passes and the substring
                // is the whole slice.
                val encoded = StringSlices.slice(62, TextureData.encoded)
                val endIndex = encoded.length
                Base64Codec.checkBounds(encoded.length, endIndex)
                val text = encoded.substring(0, endIndex)
                val charset = KnownCharsets.decodingCharset
                // The decoder works on single bytes, so each character is looked up by its byte
                // value in the decode tables.
                val bytes = text.toByteArray(charset)
                val size = bytes.size
                Base64Codec.checkBounds(bytes.size, size)
                val isMime = codec.isMimeScheme
                val outputSize: Int
                // Empty input gives an empty array and skips the loop. A single byte cannot form a
                // whole output byte, so it throws instead.
                if (size == 0) {
                    outputSize = 0
                } else {
                    if (size == 1) {
                        throw IllegalArgumentException(
                            "Input should have at least 2 symbols for Base64 decoding, startIndex: 0, endIndex: $size"
                        )
                    }
                    var symbolCount: Int
                    // Negative table entries mark bytes that are not symbols: -2 is the pad, and
                    // in MIME mode other negative bytes are skipped. Counting stops at the first
                    // pad, so "QQ==" counts as 2 symbols.
                    if (isMime) {
                        symbolCount = size
                        for (index in 0 until size) {
                            val symbol = Base64Tables.decodeMap[bytes[index].toInt() and 0xff]
                            if (symbol < 0) {
                                if (symbol == -2) {
                                    symbolCount -= size - index
                                    break
                                }
                                symbolCount--
                            }
                        }
                    } else if (bytes[size - 1].toInt() == 61) {
                        symbolCount = size - 1
                        if (bytes[size - 2].toInt() == 61) {
                            symbolCount = size - 2
                        }
                    } else {
                        symbolCount = size
                    }
                    // Each symbol carries 6 bits and each output byte needs 8, rounded down: 2
                    // symbols give 12 / 8 = 1 byte. The multiplication is done in Long so a large
                    // size cannot overflow.
                    outputSize = (symbolCount.toLong() * 6 / 8).toInt()
                }
                val output = ByteArray(outputSize)
                // The fill loop uses the URL-safe table when the codec asks for it, but the MIME
                // counting above and skipping below always use the standard table.
                val decodeMap = if (codec.isUrlSafe) Base64Tables.urlSafeDecodeMap else Base64Tables.decodeMap
                // -8 means the next symbol starts a new byte
                var bitOffset = -8
                var outIndex = 0
                var index = 0
                var payload = 0
                var endedWithPad = false
                while (true) {
                    if (index >= size) {
                        break
                    }
                    // When at a byte boundary with four bytes left, all four are decoded in one
                    // step. Any negative symbol makes the combined int negative, and that quad
                    // then goes through the slow path one symbol at a time.
                    if (bitOffset == -8) {
                        val lastIndex = index + 3
                        if (lastIndex < size) {
                            val firstSymbol = decodeMap[bytes[index].toInt() and 0xff]
                            val secondSymbol = decodeMap[bytes[index + 1].toInt() and 0xff]
                            val thirdSymbol = decodeMap[bytes[index + 2].toInt() and 0xff]
                            val nextIndex = index + 4
                            val quad = (firstSymbol shl 18) or (secondSymbol shl 12) or (thirdSymbol shl 6) or
                                decodeMap[bytes[lastIndex].toInt() and 0xff]
                            if (quad >= 0) {
                                output[outIndex] = (quad shr 16).toByte()
                                output[outIndex + 1] = (quad shr 8).toByte()
                                output[outIndex + 2] = quad.toByte()
                                outIndex += 3
                                index = nextIndex
                                continue
                            }
                        }
                    }
                    val code = bytes[index].toInt() and 0xff
                    val symbol = decodeMap[code]
                    if (symbol >= 0) {
                        index++
                        payload = (payload shl 6) or symbol
                        val shift = bitOffset + 6
                        if (shift >= 0) {
                            output[outIndex] = (payload ushr shift).toByte()
                            // Only the lowest shift bits are kept after the write, so payload
                            // never holds more than the bits still waiting for a byte.
                            payload = payload and ((1 shl shift) - 1)
                            bitOffset -= 2
                            outIndex++
                            continue
                        }
                        bitOffset = shift
                        continue
                    }
                    // Non-pad bytes that are not symbols are skipped in MIME mode and rejected
                    // otherwise.
                    if (symbol != -2) {
                        if (isMime) {
                            index++
                            continue
                        }
                        throw IllegalArgumentException("Invalid symbol '${code.toChar()}'(${code.toString(8)}) at index $index")
                    }
                    // A pad at a byte boundary has no partial byte to complete.
                    if (bitOffset == -8) {
                        throw IllegalArgumentException("Redundant pad character at index $index")
                    }
                    // At -6 three symbols were read and one pad ends the group. At -4 two symbols
                    // were read, so a second '=' must follow, with MIME skippable bytes allowed
                    // between the pads. At -2 only one symbol was read; the pad is consumed, and
                    // the check after the loop throws.
                    if (bitOffset != -6) {
                        if (bitOffset != -4) {
                            if (bitOffset != -2) {
                                throw IllegalStateException("Unreachable")
                            }
                        } else {
                            index++
                            if (isMime) {
                                while (index < size) {
                                    if (Base64Tables.decodeMap[bytes[index].toInt() and 0xff] != -1) {
                                        break
                                    }
                                    index++
                                }
                            }
                            if (index == size || bytes[index].toInt() != 61) {
                                throw IllegalArgumentException("Missing one pad character at index $index")
                            }
                        }
                    }
                    index++
                    endedWithPad = true
                    break
                }
                // One symbol gives only 6 bits, which is never enough for a byte.
                if (bitOffset == -2) {
                    throw IllegalArgumentException("The last unit of input does not have enough bits")
                }
                // Input that ends with a partial group must have ended on a pad, so unpadded text
                // like "QQ" is rejected.
                if (bitOffset != -8 && !endedWithPad) {
                    throw IllegalArgumentException("The padding option is set to PRESENT, but the input is not properly padded")
                }
                // The unused low bits of the last symbol must all be zero.
                if (payload != 0) {
                    throw IllegalArgumentException("The pad bits must be zeros")
                }
                // In MIME mode, trailing bytes the table marks -1 are skipped before the end
                // check.
                if (isMime) {
                    while (index < size) {
                        if (Base64Tables.decodeMap[bytes[index].toInt() and 0xff] != -1) {
                            break
                        }
                        index++
                    }
                }
                // When all input is consumed, the bytes written must equal the size computed
                // beforehand.
                if (index >= size) {
                    if (outIndex != outputSize) {
                        throw IllegalStateException("Check failed.")
                    }
                    return output
                }
                // Any byte left after the pad group is rejected.
                val code = bytes[index].toInt() and 0xff
                val octal = code.toString(8)
                index--
                throw IllegalArgumentException(
                    "Symbol '${code.toChar()}'($octal) at index $index is prohibited after the pad character"
                )
            }
            6 -> {
                return ColorSchemes.create()
            }
            7 -> {
                ThemeLocals.local
                return null
            }
            8 -> {
                // A new typography is built on each call. The fourteen styles differ in size,
                // except the second and tenth, which also differ in their other arguments.
                return AppTypography(
                    TextSpec(Units.sp(17), null, 0L, 16777213),
                    TextSpec(Units.sp(17), null, Units.of(1.2f, 8589934592L), 16646141),
                    TextSpec(Units.sp(16), null, 0L, 16777213),
                    TextSpec(Units.sp(14), null, 0L, 16777213),
                    TextSpec(Units.sp(17), null, 0L, 16777213),
                    TextSpec(Units.sp(13), null, 0L, 16777213),
                    TextSpec(Units.sp(11), null, 0L, 16777213),
                    TextSpec(Units.sp(17), null, 0L, 16777213),
                    TextSpec(Units.sp(16), null, 0L, 16777213),
                    TextSpec(Units.sp(14), FontWeights.strong, 0L, 16777209),
                    TextSpec(Units.sp(32), null, 0L, 16777213),
                    TextSpec(Units.sp(24), null, 0L, 16777213),
                    TextSpec(Units.sp(20), null, 0L, 16777213),
                    TextSpec(Units.sp(18), null, 0L, 16777213)
                )
            }
            9 -> {
                StyleLocals.local
                return null
            }
            10 -> {
                // Kinds 10 and 11 each return a new record on every call.
                return SnapshotRecord()
            }
            11 -> {
                return SnapshotRecord()
            }
            12 -> {
                SwipeLocals.local
                return null
            }
            13 -> {
                return SwipeState()
            }
            14 -> {
                ComponentSizes.base
                return ComponentDefaults.value
            }
            15 -> {
                ComponentLocals.local
                return ContentDefaults.value
            }
            16 -> {
                ComponentLocals.local
                return SurfaceDefaults.value
            }
            17 -> {
                // The range starts at the most negative finite float and ends at zero.
                return ValueRange(-Float.MAX_VALUE, 0.0f, 0.0f)
            }
            18 -> {
                ColorDefaults.local
                return true
            }
            19 -> {
                return 1.0f
            }
            20 -> {
                IconDefaults.local
                return true
            }
            21 -> {
                return UnitValue(48)
            }
            22 -> {
                InteractionLocals.local
                return false
            }
            23 -> {
                // Every color argument is 0L except the final two.
                return ThemeSpec(
                    ColorDefaults.colors(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            -1, 65535),
                    ShapeSet(),
                    TextSet(),
                    ElevationDefaults.value
                )
            }
            24 -> {
                ComponentFlags.value
                return false
            }
            25 -> {
                return Placeholders.empty
            }
            26 -> {
                return TextSet()
            }
            27 -> {
                return UnitValue(0)
            }
            28 -> {
                return LayoutDefaults.value
            }
            else -> {
                // Reading this field forces its holder to initialise before true is returned.
                PopupDefaults.value
                return true
            }
        }
    }
}
