// Stand-in for Minecraft's SNBT reader: compounds, lists, quoted and plain strings, numbers with their suffixes.
package net.minecraft.nbt;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TagParser {
	private static final Pattern TOKEN = Pattern.compile("\\s*(?:\"((?:[^\"\\\\]|\\\\.)*)\"|'((?:[^'\\\\]|\\\\.)*)'|([\\w.+-]+))");
	private final String text;
	private int pos;

	private TagParser(String text) {
		this.text = text;
	}

	public static CompoundTag m_129359_(String snbt) throws CommandSyntaxException {
		TagParser parser = new TagParser(snbt);
		if (parser.value() instanceof CompoundTag tag && snbt.substring(parser.pos).isBlank()) {
			return tag;
		}
		throw parser.error("a compound tag");
	}

	private CommandSyntaxException error(String expected) {
		return new CommandSyntaxException("Expected " + expected + " at position " + pos + ": " + text);
	}

	private boolean accept(char c) {
		while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
			pos++;
		}
		return pos < text.length() && text.charAt(pos) == c && ++pos > 0;
	}

	private void expect(char c) throws CommandSyntaxException {
		if (!accept(c)) {
			throw error("'" + c + "'");
		}
	}

	private Object value() throws CommandSyntaxException {
		boolean compound = accept('{');
		if (!compound && !accept('[')) {
			return token(false);
		}
		CompoundTag tag = new CompoundTag();
		List<Object> list = new ArrayList<>();
		char end = compound ? '}' : ']';
		if (!accept(end)) {
			do {
				if (compound) {
					String key = (String) token(true);
					expect(':');
					tag.map.put(key, value());
				} else {
					// Lists come back as java.util.List and may mix element types, though
					// Minecraft's parser refuses a mixed list. Typed arrays such as [I;1,2] also
					// fail here on the ';', where Minecraft reads them.
					list.add(value());
				}
			} while (accept(','));
			expect(end);
		}
		return compound ? tag : list;
	}

	/** A quoted string, or plain characters, read as a number where they form one unless they are a key. */
	private Object token(boolean key) throws CommandSyntaxException {
		Matcher match = TOKEN.matcher(text).region(pos, text.length());
		if (!match.lookingAt()) {
			throw error("a value");
		}
		pos = match.end();
		String plain = match.group(3);
		if (plain == null) {
			return (match.group(1) != null ? match.group(1) : match.group(2)).replaceAll("\\\\(.)", "$1");
		}
		if (key) {
			return plain;
		}
		if (plain.equals("true") || plain.equals("false")) {
			return (byte) (plain.equals("true") ? 1 : 0);
		}
		String digits = plain.substring(0, plain.length() - 1);
		try {
			switch (Character.toLowerCase(plain.charAt(plain.length() - 1))) {
				case 'b': return Byte.parseByte(digits);
				case 's': return Short.parseShort(digits);
				case 'l': return Long.parseLong(digits);
				case 'f': return Float.parseFloat(digits);
				case 'd': return Double.parseDouble(digits);
				default:
					if (plain.contains(".")) {
						return Double.parseDouble(plain);
					}
					return Integer.parseInt(plain);
			}
		} catch (NumberFormatException e) {
			return plain;
		}
	}
}
