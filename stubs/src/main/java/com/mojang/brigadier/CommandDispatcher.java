// Stand-in for Brigadier: registers command trees and runs input through them, a word a node.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.List;

public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

	public void register(LiteralArgumentBuilder<S> command) {
		root.then(command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		CommandContext<S> context = new CommandContext<>(source);
		// Input is cut at spaces into whole words, so no argument can hold a space, unlike
		// Brigadier, which reads arguments from a StringReader and allows quoted strings.
		return parse(root, input.trim().split(" +"), 0, context).run(context);
	}

	private Command<S> parse(ArgumentBuilder<S, ?> node, String[] words, int index, CommandContext<S> context)
			throws CommandSyntaxException {
		CommandSyntaxException error = new CommandSyntaxException("Unknown or incomplete command: " + String.join(" ", words));
		if (index == words.length) {
			if (node.command == null) {
				throw error;
			}
			return node.command;
		}
		// A literal named like the word is the only child tried; otherwise every argument is.
		List<ArgumentBuilder<S, ?>> options = node.children.stream()
				.filter(child -> child instanceof LiteralArgumentBuilder && child.name.equals(words[index])).toList();
		if (options.isEmpty()) {
			options = node.children.stream().filter(child -> !(child instanceof LiteralArgumentBuilder)).toList();
		}
		for (ArgumentBuilder<S, ?> child : options) {
			if (!child.requirement.test(context.getSource())) {
				continue;
			}
			try {
				context.arguments.put(child.name, child.parse(words[index]));
				return parse(child, words, index + 1, context);
			} catch (CommandSyntaxException e) {
				error = e;
			}
		}
		throw error;
	}
}
