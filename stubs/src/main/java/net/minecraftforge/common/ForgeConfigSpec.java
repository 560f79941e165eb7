// Stand-in for Forge's config spec: entries with comments and defaults, kept in a TOML file through NightConfig.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	/** Reads the file; a missing or wrong-typed value goes back to its default and the file is saved again. */
	public void load(Path file) {
		boolean save = !Files.exists(file);
		try (CommentedFileConfig config = CommentedFileConfig.builder(file).preserveInsertionOrder().build()) {
			if (!save) {
				config.load();
			}
			for (ConfigValue<?> value : values) {
				Object stored = config.get(value.path);
				// Only the exact class of the stored value is checked, so an Integer default
				// rejects a stored Long. No range check exists, since this spec has no bounded
				// define.
				if (!value.defaultValue.getClass().isInstance(stored)) {
					config.set(value.path, stored = value.defaultValue);
					save = true;
				}
				config.setComment(value.path, value.comment);
				value.value = stored;
			}
			if (save) {
				config.save();
			}
		}
	}

	public static class Builder {
		private final List<String> path = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment;

		public Builder push(String section) {
			path.add(section);
			return this;
		}

		public Builder pop() {
			path.remove(path.size() - 1);
			return this;
		}

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		public <T> ConfigValue<T> define(String name, T defaultValue) {
			List<String> entry = new ArrayList<>(path);
			entry.add(name);
			ConfigValue<T> value = new ConfigValue<>(entry, defaultValue, comment);
			comment = null;
			values.add(value);
			return value;
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec(values);
		}
	}

	public static class ConfigValue<T> {
		private final List<String> path;
		private final T defaultValue;
		private final String comment;
		private Object value;

		ConfigValue(List<String> path, T defaultValue, String comment) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.comment = comment;
		}

		@SuppressWarnings("unchecked")
		public T get() {
			// Gives null before load has run, where Forge throws IllegalStateException.
			return (T) value;
		}
	}
}
