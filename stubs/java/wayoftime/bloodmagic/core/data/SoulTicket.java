// Stand-in for Blood Magic's SoulTicket.
package wayoftime.bloodmagic.core.data;

public record SoulTicket(int getAmount) {}
